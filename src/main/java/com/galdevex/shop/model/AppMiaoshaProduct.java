/*
 * Serializable record with public fields and no behaviour that ties an outlet product to a slot
 * through miaosha_time_id. It holds the slot both as a date string with start hour and duration
 * and as start/end Date values, with BigDecimal prices and three stock counters.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AppMiaoshaProduct implements Serializable {

    public Long id;
    public Long outlet_id;

    public String outlet_name;
    public Long product_id;

    public Long miaosha_time_id;
    public String miaosha_date;

    public Integer miaosha_start_hour;
    public Integer miaosha_duration;

    public Date miaosha_start_at;
    public Date miaosha_end_at;

    public BigDecimal miaosha_price;
    public BigDecimal miaosha_price_cn;

    public Integer amount_total;
    public Integer amount_inventory;

    public Integer amount_sale;
    public Integer status;

    /**
     * Nested product object kept beside the flat product_id, product_name and product_logo copies.
     */
    public AppOutletProduct outlet_product;
    public String product_logo;
    public String product_name;
    public String product_union_id;

    public Date updated_at;
    public Date created_at;
    public Date deleted_at;

}
