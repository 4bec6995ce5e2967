/*
 * Data-only holder with public fields and no logic.
 */
package com.galdevex.shop.bean;

import com.galdevex.shop.model.AppPreviewOrder;
import com.galdevex.shop.model.AppUserAddress;

import java.io.Serializable;
import java.util.List;

/**
 * 预下单结果: 每个店铺一个 order, 以及选中的收货地址
 */
public class AppPreviewModel implements Serializable {
    /**
     * The class is Serializable, so writing it out works only if AppPreviewOrder and
     * AppUserAddress are Serializable as well.
     */
    public List<AppPreviewOrder> order_list;
    public AppUserAddress user_address;
}
