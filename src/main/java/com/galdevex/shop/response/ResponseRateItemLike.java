/*
 * Result carrying the like record that was submitted for a rated order item, inside data.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderRateItemLike;

/**
 * 响应信息：点赞提交成功
 */
public class ResponseRateItemLike extends ResponseBase {

    public RateItemLikeData data;

    public static class RateItemLikeData {

        public AppOrderRateItemLike order_rate_like;

    }

}
