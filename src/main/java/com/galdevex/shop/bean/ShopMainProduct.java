/*
 * Plain holder whose three fields are set together by its constructor.
 */
package com.galdevex.shop.bean;

import com.galdevex.shop.model.AppOutletProduct;

import java.util.List;

/**
 * 店铺首页商品列表的一段: 标题或筛选栏, 以及商品
 */
public class ShopMainProduct {
    public String name;
    public Integer filter_id;
    public List<AppOutletProduct> outlet_product_list;

    /**
     * The raw List parameter is assigned to the typed field unchecked, so its elements are taken
     * to be AppOutletProduct.
     */
    public ShopMainProduct(String name, Integer filter_id, List outlet_product_list) {
        this.name = name;
        this.filter_id = filter_id;
        this.outlet_product_list = outlet_product_list;
    }
}
