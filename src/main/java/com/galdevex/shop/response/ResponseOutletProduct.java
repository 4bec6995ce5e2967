/*
 * Result carrying one outlet product inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOutletProduct;

/**
 * 响应信息：outlet商品信息
 */
public class ResponseOutletProduct extends ResponseBase {

    public OutletProductData data;

    public static class OutletProductData {

        public AppOutletProduct outlet_product;

    }

}
