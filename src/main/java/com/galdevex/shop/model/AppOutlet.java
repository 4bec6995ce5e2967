/*
 * Describes a shop as the app shows it: names, currency, merchant type, availability,
 * recommendation window and order, fee rates, ratings, sales counts, and prefix-plus-sequence
 * counters for order and supplier-return numbers. Beside the stored columns it carries related
 * data for a shop page, such as images, the owning retailer, stores, shipping templates,
 * recommended, new and special products, coupons, and follower and like counts with follow and
 * like flags held as Integer. The only logic is formatedScoreTotal, which turns score_total into
 * display text.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AppOutlet implements Serializable {

    /**
     * Image data held as a single string next to app_image_list; nothing in this class keeps the
     * two in step.
     */
    public String images;
    //主键
    public Long id;
    //用户ID
    public Long retailer_id;
    //中文名
    public String name_cn;
    //英文名
    public String name;
    //店铺简介（中文）
    public String introduce_cn;
    //币种
    public String currency;
    //商户类型
    public ProductTypeEnum product_type;
    //可用状态
    public CommonStatusEnum primary_status;
    //推荐状态
    public CommonStatusEnum recommend_status;
    //推荐状态排序
    public Integer recommend_priority;
    //推荐开始时间
    public Date recommend_from;
    //推荐结束时间
    public Date recommend_to;
    //交易状态
    public CommonStatusEnum open_status;
    //验证失效日期
    public Date verify_end;
    //商户平台手续费率(%)
    public BigDecimal platform_fee_rate_normal;
    //商户平台手续费率(%)
    public BigDecimal platform_fee_rate_consume_code;
    //店铺头像
    public String outlet_logo;
    //店铺的背景图
    public String outlet_bg_logo;
    //评分
    public BigDecimal score_total;
    //服务评分
    public BigDecimal score_service;
    //物流评分
    public BigDecimal score_logistic;
    //商品评分
    public BigDecimal score_product;
    //平均发货时间(小时)
    public BigDecimal send_average_hour;
    //微信收款码
    public Integer payee_code;
    //月最近售卖商品数
    public Integer sale_recent_count;
    //创建库存商品总数
    public Integer sale_total_count;
    //常规订单编号前缀
    public String order_reference_prefix;
    //常规订单编号流水
    public Integer order_reference_sequence;
    //供应商退货编号前缀
    public String supplier_return_prefix;
    //供应商退货编号流水
    public Integer supplier_return_sequence;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
    //图片列表
    public List<AppImage> app_image_list;
    //商铺
    public ShopRetailer shop_retailer;
    //商户店铺列表
    public List<ShopStore> shop_store_list;
    //商铺物流模板
    public List<AppOutletExpressTemplate> express_template_list;
    /**
     * Accounts tied to this shop; like the other lists it stays null when not supplied.
     */
    public List<ImAccount> im_account_list;
    //推荐商品
    public List<AppOutletProduct> product_recommend_list;
    //新品商品
    public List<AppOutletProduct> product_new_list;
    //特价商品
    public List<AppOutletProduct> product_special_list;
    //粉丝数量
    public Integer favorite_count;
    //喜欢数量
    public Integer like_count;
    //是否关注
    public Integer is_favorite;
    //是否喜欢
    public Integer is_like;
    //优惠券列表
    public List<AppCoupon> coupon_list;

    //推荐商品
    public List<AppInfoProduct> info_product_recommend_list;

    /**
     * Returns the overall score as display text: a present score is formatted by
     * StringUtils.buildStringToNumber2, while a null score returns the fixed no-rating text, so a
     * null never reaches the helper.
     */
    public String formatedScoreTotal() {
        if (score_total != null) {
            return StringUtils.buildStringToNumber2(score_total);
        } else {
            return "暂无评分";
        }
    }
}
