/*
 * Result carrying the list of mass products inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppMassProduct;

import java.util.List;

/**
 * 响应信息：批发商品列表
 */
public class ResponseMassProductList extends ResponseBase {

    public MassProductListData data;

    public static class MassProductListData {

        public List<AppMassProduct> mass_product_list;

    }

}
