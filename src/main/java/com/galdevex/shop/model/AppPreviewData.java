/*
 * Carries the price preview for an order before it is placed: the chosen delivery option and
 * consume type, then product, customs duty, settle, overall and special or normal shipping totals,
 * each in its own currency and in renminbi (_cn). The nested CouponResult holds the coupon
 * outcome: total and order discounts, free-shipping and duty-free flags, and the per-order
 * discount list. The class only holds values; no total is derived from another here.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AppPreviewData implements Serializable {

    //快递名称
    public String express_name;
    public Long express_template_id;
    //配送
    public ExpressTypeEnum express_type;
    public ConsumeTypeEnum consume_type;
    //产品原始价格
    public BigDecimal total_price_product;
    //产品原始人民币价格
    public BigDecimal total_price_product_cn;
    public BigDecimal total_price_custom_duties;
    public BigDecimal total_price_custom_duties_cn;
    //实付税后价格
    public BigDecimal total_price_settle;
    //实付人民币价格
    public BigDecimal total_price_settle_cn;
    public BigDecimal total_price_all;
    public BigDecimal total_price_all_cn;
    public BigDecimal total_price_express_special;
    public BigDecimal total_price_express_special_cn;
    public BigDecimal total_price_express_normal;
    public BigDecimal total_price_express_normal_cn;
    public CouponResult coupon_result;


    /**
     * Its Boolean flags are boxed, so null is possible besides true and false.
     */
    public static class CouponResult implements Serializable {

        //总折扣
        public BigDecimal total_discount_money;
        //总折扣人民币
        public BigDecimal total_discount_money_cn_estimate;
        //免邮费
        public Boolean is_free_shipment;
        //抵扣金额
        public BigDecimal order_discount_money;
        //抵扣人民币
        public BigDecimal order_discount_money_cn_estimate;
        //免关税
        public Boolean is_free_custom_duties;
        //订单优惠列表
        public List<AppOrderCouponDiscount> order_discount_list;
    }
}
