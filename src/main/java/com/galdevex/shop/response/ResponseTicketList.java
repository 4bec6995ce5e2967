/*
 * Result carrying the list of support tickets inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppTicket;

import java.util.List;

public class ResponseTicketList extends ResponseBase {

    public TicketListData data;

    public static class TicketListData {
        public List<AppTicket> ticket_list;
    }

}
