/*
 * Ties one product to one shop with its prices, flags and review counts, and turns price and stock
 * into display text. Both price methods hand lowest_app_price, original_app_price, a currency and
 * lowest_app_price_cn to StringUtils.buildMergePrice. getInventorAmount reads inventory and, when
 * the base product's miaosha_enabled is Enabled, the attached AppMiaoshaProduct, returning a count
 * or a negative code that getInventorWithoutAmountStr maps to a label.
 */
package com.galdevex.shop.model;

import android.text.SpannableStringBuilder;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

//店铺价格
public class AppOutletProduct implements Serializable {

    //批发商ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //商品ID
    public Long product_id;
    public String product_union_id;
    //商品基本ID
    public Long base_id;
    //商铺价格
    public BigDecimal app_price;
    //原价
    public BigDecimal original_app_price;
    //人民币原价
    public BigDecimal original_app_price_cn;
    //最终价格
    public BigDecimal lowest_app_price;
    //真实人民币报价
    public BigDecimal lowest_app_price_cn;
    //上新状态
    public CommonStatusEnum isnew_status;
    //推荐状态
    public CommonStatusEnum recommend_status;
    //销售量
    public Integer sales_count;
    //评论数量
    public Integer review_count;
    //点赞数
    public Integer favorite_count;
    //评论平均分
    public BigDecimal rate_average;
    //评论总数
    public Integer rate_count;
    //评论-好
    public Integer rate_count_good;
    //评论-中
    public Integer rate_count_mid;
    //评论-差
    public Integer rate_count_low;
    //创建时间
    public Date created_at;
    //删除日期
    public Date deleted_at;
    //修改时间
    public Date updated_at;
    //过期时间
    public Date expire_at;

    public AppOrderRateItem last_order_rate_item;

    /**
     * Related objects attached with the row; the stock methods read inventory,
     * product.product_base and app_miaosha_product from here.
     */
    public AppOutlet outlet;
    public AppProduct product;
    public AppProductInventory inventory;
    public List<AppOutletProduct> variant_outlet_product_list;
    public AppSpecialProduct app_special_product;
    public AppMiaoshaProduct app_miaosha_product;

    /**
     * Takes the currency from the attached outlet, falling back to an empty string when the outlet
     * or its currency is missing, so no null currency is passed from here.
     */
    public SpannableStringBuilder get_attributed_price_with_cn(Boolean use_common_price) {
        String currencyText;
        if (outlet != null) {
            currencyText = outlet.currency;
        } else {
            currencyText = null;
        }
        if (currencyText == null) {
            currencyText = "";
        }

        return StringUtils.buildMergePrice(lowest_app_price, original_app_price, currencyText, lowest_app_price_cn, use_common_price);
    }

    /**
     * Same as the other overload, but the caller's currency goes through unchanged.
     */
    public SpannableStringBuilder get_attributed_price_with_cn(String coupon_currency, Boolean use_common_price) {
        return StringUtils.buildMergePrice(lowest_app_price, original_app_price, coupon_currency, lowest_app_price_cn, use_common_price);
    }

    /**
     * Shows the raw inventory amount, without the miaosha cap applied in getInventorAmount.
     */
    public String fetch_inventory_amount() {
        if (inventory != null) {
            return String.format("库存：%d", inventory.amount);
        } else {
            return "暂无库存";
        }
    }


    //-1 无库存信息，-2 无秒杀
    public int getInventorAmount() {
        // A missing inventory row gives -1 before anything else is read.
        if (inventory == null) {
            return -1;
        } else {
            // product and product.product_base must be set here; a null miaosha_enabled counts as
            // not enabled.
            if (product.product_base.miaosha_enabled != null && product.product_base.miaosha_enabled.equals(CommonStatusEnum.Enabled)) {
                if (app_miaosha_product == null) {
                    return -2;
                } else {
                    // Returns the smaller stock: miaosha 5 and inventory 3 gives 3; equal values
                    // return the miaosha amount.
                    return app_miaosha_product.amount_inventory > inventory.amount ? inventory.amount : app_miaosha_product.amount_inventory;
                }
            } else {
                return inventory.amount;
            }
        }
    }

    /**
     * Maps -2 to no miaosha stock, any other negative to no stock, 0 to out of stock, and positive
     * to in stock.
     */
    public String getInventorWithoutAmountStr() {
        int amount = getInventorAmount();
        if (amount < 0) {
            if (amount == -2) {
                return "暂无秒杀库存";
            }
            return "暂无库存";
        } else if (amount == 0) {
            return "缺货";
        }
        return "有货";
    }
}
