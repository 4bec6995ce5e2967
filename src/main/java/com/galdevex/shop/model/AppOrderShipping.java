/*
 * Records one shipment of an order: carrier and tracking number, delivery type and template,
 * parcel weights, shipping prices and customs duty in a single currency, customs export and
 * clearance data, and the send, receive and inspection times. Tracking results are kept as an
 * update status and message, the raw carrier text, a JSON copy and the latest track entry with its
 * time. The fields are public with no logic, so any may be null, and the carrier object and the
 * shipped product list sit beside the plain IDs.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The three weights are separate Integer values and the prices are BigDecimal; nothing here
 * derives one weight or price from another.
 */
public class AppOrderShipping implements Serializable {

    //主键
    public Long id;
    //批发商ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //订单ID
    public Long order_id;
    //快递公司ID
    public Integer express_company_id;
    //快递单号
    public String express_no;
    //快递类型
    public ExpressTypeEnum express_type;
    //快递模版ID
    public Long express_template_id;
    //用户信息
    public String shipping_data;
    //预估自定义包裹重量
    public Integer weight_shop;
    //预估客户包装重量
    public Integer weight_estimate;
    //实际重量
    public Integer weight_actual;
    //币种
    public String currency;
    //特惠价格
    public BigDecimal price_express_special;
    //常规价格
    public BigDecimal price_express_normal;
    //关税
    public BigDecimal price_customs_duties;
    //订单总费用
    public BigDecimal price_total_express;
    //报关编号
    public Long shipping_export_id;
    //报关
    public String shipping_export_data;
    //清关时间
    public Date clearance_at;
    //清关备注
    public String clearance_remark;
    //发货时间
    public Date send_at;
    //收货时间
    public Date over_at;
    //收货备注
    public String  over_remark;
    //验货时间
    public Date shipping_verify_at;
    //物流更新状态
    public CommonStatusEnum express_update_status;
    //物流更新内容
    public String express_update_message;
    //物流原始内容
    public String express_data_original;
    //物流JSON内容
    public String express_data_json;
    //更新时间
    public Date express_updated_at;
    //最新轨迹备注
    public String express_last_remark;
    //最新轨迹时间
    public Date express_last_remark_at;
    //快递公司
    public AppExpressCompany app_express_company;

    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;

    //商品列表
    public List<AppOrderProduct> app_order_product_list;
}
