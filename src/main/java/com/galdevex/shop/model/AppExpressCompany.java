/*
 * Serializable courier company record with public fields and no behaviour, holding its express
 * type enum, per-kilogram price and box limits.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ExpressTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AppExpressCompany implements Serializable {

    public Integer id;
    public String name;
    public String express_key; //对接快递接口的key
    public ExpressTypeEnum express_type;

    public Integer status;
    public Integer country_id;
    public String property;

    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    public BigDecimal express_price_kg;

    /**
     * The three box limits mix types: item count and weight are Integer, while price is
     * BigDecimal.
     */
    public Integer express_box_max_item;
    public BigDecimal express_box_max_price;
    public Integer express_box_max_weight_kg;

    // 备注
    public String introduce;

}
