/*
 * Result carrying one support ticket together with its list of replies, both inside a single data
 * object.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppTicket;
import com.galdevex.shop.model.AppTicketReply;

import java.util.List;

public class ResponseTicketReplyList extends ResponseBase {

    public TicketReplyListData data;

    public static class TicketReplyListData {
        public AppTicket support_ticket;
        public List<AppTicketReply> reply_list;
    }

}
