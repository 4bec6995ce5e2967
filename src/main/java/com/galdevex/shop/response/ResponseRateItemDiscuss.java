/*
 * Result carrying one discuss reply on a rated order item inside data, beside code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderRateItemDiscuss;

/**
 * 商品评论回复
 */
public class ResponseRateItemDiscuss extends ResponseBase {
    public RateItemDiscussData data;

    public static class RateItemDiscussData {
        public AppOrderRateItemDiscuss order_rate_discuss;
    }
}
