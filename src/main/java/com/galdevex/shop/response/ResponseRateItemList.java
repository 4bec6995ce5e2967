/*
 * Result carrying the list of rated order items inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrderRateItem;

import java.util.List;

/**
 * 响应信息：商品的评论列表
 */
public class ResponseRateItemList extends ResponseBase {
    public RateItemListData data;

    public static class RateItemListData {
        public List<AppOrderRateItem> rate_item_list;
    }
}
