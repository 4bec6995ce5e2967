/*
 * Groups one outlet's cart items and keeps the outlet's check state and its items' states in step:
 * one method pushes the outlet's state down to the items, and the other derives it from them.
 */
package com.galdevex.shop.bean;

import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppUserCart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个店铺的购物车商品
 */
public class OutletCartModel implements Serializable {
    public Long outlet_id;
    public AppOutlet outlet;
    public List<AppUserCart> cart_list = new ArrayList<>();
    public Boolean is_choosed = false;

    /**
     * 店铺的选中状态同步到每个商品
     */
    public void updateChoosedStatusToSub() {
        for (AppUserCart cart : cart_list) {
            cart.is_choosed = is_choosed;
        }
    }

    /**
     * 全部商品选中时店铺才是选中
     */
    public void updateChoosedStatusBySub() {
        // This starts false for an empty list, so an outlet with no items is not chosen; an item
        // whose is_choosed is null counts as not chosen.
        boolean all = !cart_list.isEmpty();
        for (AppUserCart cart : cart_list) {
            all = all && Boolean.TRUE.equals(cart.is_choosed);
        }
        is_choosed = all;
    }
}
