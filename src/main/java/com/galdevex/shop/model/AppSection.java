/*
 * Names a section by product type and info category ID; unlike the other models here, it is not
 * Serializable.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ProductTypeEnum;

public class AppSection {

    public Integer id;
    //名称
    public String name;
    //商品类型
    public ProductTypeEnum product_type;
    //信息分类ID
    public Integer app_info_category_id;
}
