/*
 * Result carrying the list of order refund entries inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderRefund;

import java.util.List;

/**
 * 响应信息：订单退货申请列表
 */
public class ResponseOrderRefundList extends ResponseBase {

    public TicketReplyListData data;

    public static class TicketReplyListData {
        public List<AppOrderRefund> refund_list;

    }

}
