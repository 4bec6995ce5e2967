/*
 * Serializable order record holding ids, status timestamps, BigDecimal price breakdowns, nested
 * shipping, coupon, refund and address data, and the two numbered tuike_* field sets. Its only
 * behaviour, canViewConsumeCode, decides from order_status alone whether the consume code may be
 * shown.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;
import com.galdevex.shop.modelenum.OperationStatusEnum;
import com.galdevex.shop.modelenum.OrderStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AppOrder implements Serializable {

    public Long id;
    public Long retailer_id;
    public Long outlet_id;

    public String outlet_name;
    public Long app_user_id;

    public String app_user_nickname;
    public String app_user_mobile;

    public String app_user_remark;
    public Date created_at;
    public Date updated_at;

    public Date paid_at;
    public Date withdraw_at;

    public Date send_at;;
    public Date received_at;

    public Date rate_by_outlet_at;
    public Date rate_by_app_user_at;

    public Date rate_add_by_app_user_at;
    public Date all_over_at;

    public Date price_changed_at;
    public Date invoice_line_at;

    public Date all_clearance_at;

    public Integer version;
    /**
     * Must be non-null before canViewConsumeCode is called, because a Java switch on a null enum
     * throws NullPointerException.
     */
    public OrderStatusEnum order_status;

    public BigDecimal total_discount_money;
    public BigDecimal total_discount_money_cn_estimate;

    /**
     * The price fields pair a base amount with _cn_estimate and _cn_actual variants; nothing in
     * this class computes or checks one from another.
     */
    public BigDecimal price_total;
    public BigDecimal price_total_cn_estimate;
    public BigDecimal price_total_cn_actual;
    public BigDecimal price_total_bonus;
    public BigDecimal price_settle;

    public BigDecimal price_settle_original;
    public BigDecimal price_withdraw;

    public BigDecimal price_pay;
    public BigDecimal currency_rate;
    public String currency;
    public String country;

    public BigDecimal price_product;
    public BigDecimal price_customs_duties;

    public BigDecimal price_express_normal;
    public BigDecimal price_express_special;
    public ExpressTypeEnum express_type;

    public Long express_template_id;
    public Long pay_transaction_id;

    public PayTransaction pay_transaction;
    public List<AppOrderProduct> app_order_product_list;

    /**
     * Two parallel field sets, suffixed _1 and _2, each holding an invoice line id, a user id and
     * a bonus amount.
     */
    public Long tuike_invoice_line_id_1;
    public Long tuike_app_user_id_1;
    public BigDecimal price_tuike_bonus_1;

    public Long tuike_invoice_line_id_2;
    public Long tuike_app_user_id_2;
    public BigDecimal price_tuike_bonus_2;

    public Long order_invoice_line_id;
    public BigDecimal price_platform_bonus;

    public Long consume_code;
    public Date consume_code_used_at;

    public CommonStatusEnum is_free_shipment;
    public CommonStatusEnum is_free_custom_duties;

    public OperationStatusEnum shipping_bind_status;
    public Integer rate_by_outlet;

    /**
     * Lists have no initialisers, so they are null until assigned.
     */
    public List<AppOrderShipping> app_order_shipping_list;
    public List<AppOrderCouponDiscount> app_order_coupon_discount_list;

    public Integer have_refund_record;
    public ConsumeTypeEnum consume_type;

    public AppOutlet outlet;
    public String retailer_name;

    public List<AppOrderRefund> refund_list;
    public AppOrderAddress app_order_address;

    public Integer have_ticket;

    /**
     * Created and any status not listed return false; Paid, Shipped and Succeed return true. For
     * example, an order in Shipped state returns true.
     */
    public boolean canViewConsumeCode() {
        switch (this.order_status) {
            case Created:
            {
                return false;
            }
            case Paid:
            case Shipped:
            case Succeed:
            {
                return true;
            }
            default:
                return false;
        }
    }
}
