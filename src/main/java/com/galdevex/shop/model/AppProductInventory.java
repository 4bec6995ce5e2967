/*
 * Stores stock for one product in one shop with its reorder threshold and quantity;
 * AppOutletProduct reads amount for its stock count and stock text.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppProductInventory implements Serializable {

    //物料编号
    public String product_union_id;
    //店铺ID
    public Long outlet_id;
    //商品ID
    public Long product_id;
    //商户ID
    public Long retailer_id;
    //库存数量
    public Integer amount;
    //补货临界值
    public Integer reorder_point;
    //补货点数量
    public Integer reorder_amount;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
}
