/*
 * Result carrying one order's shipping status inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderShipping;

/**
 * 响应信息：订单配送状态
 */
public class ResponseOrderShipping extends ResponseBase {

    public OrderShippingData data;

    public static class OrderShippingData {
        public AppOrderShipping order_shipping;

    }

}
