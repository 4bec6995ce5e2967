package com.galdevex.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Special price for one outlet product, valid between valid_from and valid_to.
 */
public class AppSpecialProduct implements Serializable {

    //主键
    public Long id;
    //商铺ID
    public Long outlet_id;
    //用户ID
    public Long retailer_id;
    //商户名称
    public String retailer_name;
    //商品线ID
    public String product_union_id;
    //商品ID
    public Long product_id;
    //特价
    public BigDecimal special_price;
    //真实价格
    public BigDecimal special_price_cn;
    //有效期从
    public Date valid_from;
    //有效期至
    public Date valid_to;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
}
