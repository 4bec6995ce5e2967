/*
 * Serializable record of one coupon applied to an order, storing the discount and its _cn_estimate
 * variant, plus a description and its _cn variant.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CouponTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

public class AppOrderCouponDiscount implements Serializable {

    public Long id;
    public Long order_id;

    public Long user_coupon_id;
    public Long coupon_id;

    public CouponTypeEnum coupon_type;
    public String coupon_name;

    public BigDecimal discount_price;
    public BigDecimal discount_price_cn_estimate;

    public String discount_description;
    public String discount_description_cn;

}
