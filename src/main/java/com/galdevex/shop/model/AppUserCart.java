package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Cart line for one product at one outlet.
 */
public class AppUserCart implements Serializable {

    //主键
    public Long id;
    //客户ID
    public Long app_user_id;
    //批发商ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //商品编号
    public String product_union_id;
    //商品ID
    public Long product_id;
    //数量
    public Integer count;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;


    //商品Outlet
    public AppOutletProduct outlet_product;

    //记录是否选中
    public transient Boolean is_choosed;
}
