/*
 * Serializable order line holding product, variant, brand coupon and pricing snapshots, counts,
 * boxed Boolean flags for which price source applied, and rating fields. It overrides clone to
 * copy the line field by field.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.CouponTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AppOrderProduct implements Cloneable, Serializable {

    public Long id;
    public Long order_id;

    public Long product_id;

    public Integer app_category_id;
    public Integer brand_id;

    public Long outlet_id;

    /**
     * Brand coupon details are copied onto the line next to the ids, so the line keeps them
     * without a lookup.
     */
    public Long brand_user_coupon_id;

    public Long miaosha_id;
    public CommonStatusEnum miaosha_enabled;

    public Long brand_coupon_id;
    public String brand_coupon_name;

    public CouponTypeEnum brand_coupon_type;
    public BigDecimal brand_discount_percentage;

    public BigDecimal app_price_original;
    public BigDecimal app_price_cn_actual;

    public String product_logo;
    public BigDecimal app_price_cn_estimate;

    public BigDecimal app_price;
    public BigDecimal price_express_special;

    public String product_name;
    public String product_variant_name;

    public String product_variant_params;
    public String brand_name;

    public Integer count;
    public Integer refund_count;

    /**
     * Boxed Boolean, so null is possible in addition to true and false.
     */
    public Boolean isuse_special_price; //是否使用了 指定价格
    public Boolean isuse_coupon_brand_price; //是否使用了 品牌优惠券价格

    public Boolean isuse_miaosha_price; //是否使用了秒杀价格

    public Integer product_weight; //商品重量
    public BigDecimal platform_customs_duties_rate;

    public Integer product_rate;
    public String product_rate_review;

    public Date product_rate_at;
    public Integer shipping_count;

    public String product_barcode;

    public String  product_union_id;

    /**
     * The class implements Cloneable, so super.clone() makes a shallow copy: the new line shares
     * the same BigDecimal, String and Date objects, and changing a shared Date through either line
     * shows in both.
     */
    @Override
    public Object clone() {
        AppOrderProduct o = null;
        try{
            o = (AppOrderProduct)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

}
