/*
 * Holds one refund request against an order as a plain serializable record: apply status, refund
 * type, the amount in its own currency and in renminbi, the payment gateway and transaction IDs,
 * the shop and platform operator IDs, invoice data and timestamps. It has no methods or checks, so
 * any field may be null until filled. The refunded goods appear twice: as full AppOrderProduct
 * entries and as RefundData pairs of product ID and count, with the parent AppOrder optionally
 * attached.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.RefundTypeEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AppOrderRefund implements Serializable {

    //状态
    public SubmitStatusEnum apply_status;
    //主键
    public Long id;
    //店铺ID
    public Long outlet_id;
    //订单ID
    public Long order_id;
    //商品列表
    public List<AppOrderProduct> refund_order_product_list;
    //退单备注
    public String refund_remark;
    //用户提交的说明，文字或图片
    public String refund_data;
    //商户提交的说明，文字或图片
    public String refund_reply;
    //退款金额
    public BigDecimal refund_amount;
    //退款币种
    public String refund_currency;
    //退款人民币金额
    public BigDecimal refund_amount_cn;
    //外部渠道流水号
    public Long refund_transaction_id;
    //退款通道ID
    public Integer gateway_id;
    //外部渠道字符串Key
    public String gateway_key;
    //通道金额
    public BigDecimal gateway_amount;
    //参考支付记录
    public Long referer_pay_transaction_id;
    //退款类型
    public RefundTypeEnum refund_type;
    //商铺操作人ID
    public Long create_shop_user_id;
    //平台操作人ID
    public Integer operate_admin_user_id;
    //退款时间
    public Date refund_at;
    //开票行ID
    public Long invoice_line_id;
    //开票时间
    public Date invoice_line_at;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除日期
    public Date deleted_at;

    //退单订单
    public AppOrder app_order;
    //退单数据列表
    public List<RefundData> refund_data_list;

    /**
     * One refunded line as a product ID and a count (ct), nested and serializable so it travels
     * with the refund; both fields are boxed, so either may be null.
     */
    public static class RefundData implements Serializable {

        public Long product_id;
        /**
         * 退单数量
         */
        public Integer ct;
    }
}
