/*
 * Result carrying the list of ticket types inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppTicketType;

import java.util.List;

public class ResponseTicketTypeList extends ResponseBase {

    public TicketTypeListData data;

    public static class TicketTypeListData {
        public List<AppTicketType> type_list;
    }

}
