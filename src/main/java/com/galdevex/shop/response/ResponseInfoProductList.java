/*
 * Result carrying a list of info products inside data, while ResponseInfoProduct carries a single
 * one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppInfoProduct;

import java.util.List;

/**
 * 响应信息：info商品列表
 */
public class ResponseInfoProductList extends ResponseBase {

    public InfoProductListData data;

    public static class InfoProductListData {

        public List<AppInfoProduct> info_product_list;

    }

}
