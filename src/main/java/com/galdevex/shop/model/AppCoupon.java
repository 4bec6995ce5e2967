package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.CouponTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable coupon record with public fields and no behaviour; amounts and percentages are
 * BigDecimal, coupon type, show status and active status are enums, and it embeds an AppOutlet
 * beside the plain outlet_id.
 */
public class AppCoupon implements Serializable {

    public Long id;
    public CouponTypeEnum coupon_type;

    public String name;
    public CommonStatusEnum show_status;

    public Date valid_from;
    public Date valid_to;

    public String currency;

    public BigDecimal discount_percentage;
    public BigDecimal save_money;
    public BigDecimal total_spend;

    public Integer discount_brand_id;
    public String discount_brand_name;
    public ActiveStatusEnum active_status;

    public Long special_product_id;
    /**
     * Held as one String, not a parsed list.
     */
    public String buy_product_list;
    public BigDecimal special_product_cost;

    public Long outlet_id;
    public Long retailer_id;

    public String retailer_name;
    /**
     * Nested outlet object kept separately from outlet_id and retailer_name.
     */
    public AppOutlet outlet;

    public Integer get_times;
    public Integer use_times;
    public String coupon_description;

    public Integer user_have_got;
    public String coupon_desc;
}
