/*
 * Holds the data a product's variants share: names and content in two languages, ingredients,
 * origin, images, brand and category IDs, supplier, default price, consume type and status flags.
 * miaosha_enabled is read by AppOutletProduct.getInventorAmount to decide whether miaosha stock
 * caps the sellable amount. It also carries attribute pairs, image and logo lists, the brand
 * object and the list of variant attribute names.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

//商品基本信息
public class AppProductBase implements Serializable {

    //主键
    public Long id;
    //用户ID
    public Long retailer_id;
    //中文名
    public String name_cn;
    //英文名
    public String name;
    //内容
    public String content;
    //中文内容
    public String content_cn;
    //原料成分表
    public String attribute;
    //商品产地
    public String product_origin;
    //封面图片
    public String product_logo;
    //图片
    public String images;
    //启用状态
    public ActiveStatusEnum active_status;
    //消费类型
    public ConsumeTypeEnum consume_type;
    //品牌ID
    public Integer app_brand_id;
    //分类ID
    public Integer app_category_id;
    //供应商
    public Long supplier_id;
    //基础价格
    public BigDecimal default_price;
    //秒杀开关
    public CommonStatusEnum miaosha_enabled;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;

    //规格图片
    public String variant_logos;
    //键值对属性列表
    public List<AppProductAttribute> attribute_list;
    //图片列表
    public List<AppImage> app_image_list;
    public List<AppImage> app_logo_list;
    //品牌
    public AppBrand app_brand;
    //属性名称列表
    public List<String> variant_name_list;
}
