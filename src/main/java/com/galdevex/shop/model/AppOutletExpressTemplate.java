/*
 * Holds a shop's shipping price template for one country and delivery type: large-box price,
 * weight and item limits, a per-kilogram price, and whether it is the default and enabled. No
 * price is computed here; the values are only stored.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

public class AppOutletExpressTemplate implements Serializable {

    //主键
    public Long id;
    //用户ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //模版名称
    public String name;
    //国家ID
    public Integer country_id;
    //快递类型
    public ExpressTypeEnum express_type;
    //大箱单价
    public BigDecimal express_box_max_price;
    //大箱重量KG
    public BigDecimal express_box_max_weight_kg;
    //大箱最大包数
    public Integer express_box_max_item;
    //单价重量kg
    public BigDecimal express_price_kg;
    //是否默认
    public CommonStatusEnum is_default;
    //可用状态
    public CommonStatusEnum status;
}
