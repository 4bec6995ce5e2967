/*
 * Result carrying the list of shop stores inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.ShopStore;

import java.util.List;

/**
 * 响应信息：店铺列表
 */
public class ResponseStoreList extends ResponseBase {

    public StoreListData data;

    public static class StoreListData {
        public List<ShopStore> store_list;
    }

}
