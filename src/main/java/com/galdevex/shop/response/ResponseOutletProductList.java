/*
 * Result carrying a list of outlet products inside data, while ResponseOutletProduct carries a
 * single one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOutletProduct;

import java.util.List;

/**
 * 响应信息：outlet商品列表
 */
public class ResponseOutletProductList extends ResponseBase {

    public OutletProductListData data;

    public static class OutletProductListData {

        public List<AppOutletProduct> outlet_product_list;

    }

}
