/*
 * Result carrying the recommended outlet products inside data, as a list of AppOutletProduct.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOutletProduct;

import java.util.List;

/**
 * 响应信息：推荐的outlet商品列表
 */
public class ResponseRecommendOutletProductList extends ResponseBase {

    public OutletProductListData data;

    public static class OutletProductListData {

        public List<AppOutletProduct> recommend_outlet_product_list;

    }

}
