/*
 * Serializable product record whose only behaviour is building display price text. The list fields
 * start as empty ArrayLists rather than null, unlike most sibling models. The nested outlet
 * supplies the currency for the one-argument price method.
 */
package com.galdevex.shop.model;

import android.text.SpannableStringBuilder;

import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppInfoProduct implements Serializable {

    public Long id;
    public Long outlet_id;
    public Long retailer_id;

    public Integer app_info_category_id;
    public AppInfoCategory app_info_category;

    public String product_logo;
    public String logo_images;

    public BigDecimal app_price;
    public String app_price_desc;

    public ActiveStatusEnum active_status;
    public String images;

    public String name;
    public String content;

    public String name_cn;
    public String content_cn;

    public String attribute;

    public Date updated_at;
    public Date created_at;
    public Date deleted_at;

    public AppOutlet outlet;

    public List<AppImage> app_image_list = new ArrayList<>();
    public List<AppImage> app_logo_list = new ArrayList<>();
    public List<AppProductAttribute> attribute_list = new ArrayList<>();

    public List<Long> contact_id_list = new ArrayList<>();
    public List<AppOutletContact> contact_list = new ArrayList<>();

    /**
     * Picks the first usable source: the app_price_desc text when Utils.valid accepts it,
     * otherwise app_price merged with currency via StringUtils.buildMergePrice, and otherwise a
     * fixed placeholder text when both are missing.
     */
    public SpannableStringBuilder get_attributed_price_with_cn(String currency, Boolean show_cn_currency) {
        if (Utils.valid(this.app_price_desc)) {
            return StringUtils.buildNormalText(this.app_price_desc);
        } else if (this.app_price != null){
            return StringUtils.buildMergePrice(this.app_price, null, currency , null, show_cn_currency);
        } else {
            return StringUtils.buildNormalText("暂无价格");
        }
    }

    /**
     * Takes the currency from outlet and falls back to an empty string when outlet or its currency
     * is null, so the overload below never receives a null currency.
     */
    public SpannableStringBuilder get_attributed_price_with_cn(Boolean show_cn_currency) {
        String currency = null;
        if (this.outlet != null) {
            currency = this.outlet.currency;
        }
        if (currency == null) {
            currency = "";
        }
        return get_attributed_price_with_cn(currency, show_cn_currency);
    }

}
