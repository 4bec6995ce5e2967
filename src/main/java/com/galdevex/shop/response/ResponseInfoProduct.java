/*
 * Result carrying a single info product inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppInfoProduct;

/**
 * 响应信息：info商品信息
 */
public class ResponseInfoProduct extends ResponseBase {

    public InfoProductData data;

    public static class InfoProductData {

        public AppInfoProduct info_product;

    }

}
