/*
 * Result carrying one rated order item together with its list of discuss replies, both inside
 * data.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderRateItem;
import com.galdevex.shop.model.AppOrderRateItemDiscuss;

import java.util.List;

/**
 * 响应信息：商品相关的评论列表
 */
public class ResponseRateItemDiscussList extends ResponseBase {
    public RateItemListData data;

    public static class RateItemListData {
        public AppOrderRateItem order_rate_item;

        public List<AppOrderRateItemDiscuss> discuss_list;
    }
}
