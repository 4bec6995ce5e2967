/*
 * Binds each refund record to one row of the refund list, showing the outlet logo and name from
 * the refund's order, the refund and order ids, the creation time, and the refund amount in its
 * own currency. The list library calls convert once for each row it shows.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrderRefund;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

public class RefundListAdapter extends BaseQuickAdapter<AppOrderRefund, BaseViewHolder> {

    public RefundListAdapter() {
        super(R.layout.view_refund_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrderRefund item) {
        CommonUtils.loadImage((ImageView)helper.getView(R.id.iv_outlet_logo),item.app_order.outlet.outlet_logo);
        helper.setText(R.id.tv_outlet_name,item.app_order.outlet.name_cn);
        helper.setText(R.id.tv_refund_id, item.id.toString());
        helper.setText(R.id.tv_refund_created_at, Utils.dateTimeToString(item.created_at));
        helper.setText(R.id.tv_order_no, item.order_id.toString());
        helper.setText(R.id.tv_total_price, StringUtils.buildPrice2(item.refund_amount, item.refund_currency));
        // Both branches write the yuan text, so a recycled row never keeps the previous refund's
        // amount. A null converted amount shows fixed placeholder text instead of reaching the
        // price formatter.
        if(item.refund_amount_cn != null){
            helper.setText(R.id.tv_rmb_price, StringUtils.buildNewPriceCn(item.refund_amount_cn));
        }else{
            helper.setText(R.id.tv_rmb_price, "暂无");
        }
    }
}
