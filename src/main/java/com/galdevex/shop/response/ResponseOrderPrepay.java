/*
 * Result carrying an order's prepay details as pay_info inside data.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderPrepay;

/**
 * 响应信息：订单预支付
 */
public class ResponseOrderPrepay extends ResponseBase {

    public ApporderPrepayData data;

    public static class ApporderPrepayData {

        public AppOrderPrepay pay_info;

    }

}
