/*
 * Describes one product variant with its supply price, weight, barcode, variant name and image,
 * linked to its base product record and to its attribute lists.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

//供货价格
public class AppProduct implements Serializable {

    public Long version;
    //主键
    public Long id;
    //用户ID
    public Long retailer_id;
    //产品基本信息ID
    public Long base_id;
    //商品重量
    public Integer product_weight;
    //父级（属性组合ID）
    public Long variant_parent_id;
    //属性值键
    public String var_values;
    //中文规格名称
    public String variant_name_cn;
    //属性代码（条码）
    public String barcode;
    //规格图片
    public String variant_product_logo;
    //价格
    public BigDecimal supply_price;
    //创建时间
    public Date created_at;
    //删除日期
    public Date deleted_at;
    //修改时间
    public Date updated_at;
    //商品基本信息
    public AppProductBase product_base;
    //商品属性列表
    public List<AppKeyValue> variant_list;
    //分组属性列表
    public List<AppVariantGroup> variant_group_list;

    /**
     * Copies variant_list into a new map keyed by each entry's n with its v as value; a repeated
     * key keeps the last value, and variant_list must be set or the loop throws.
     */
    public HashMap<String, String> fetchVariantMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        for (AppKeyValue item : variant_list) {
            hashMap.put(item.n, item.v);
        }
        return hashMap;
    }

}
