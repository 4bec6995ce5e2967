/*
 * Lists the coupon discounts applied to an order. Each row shows the coupon name, its Chinese
 * description and, when there is a discount amount, an "优惠:" line with the amount in the order
 * currency and its estimated Chinese-currency value.
 */
package com.galdevex.shop.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrderCouponDiscount;
import com.galdevex.shop.utils.StringUtils;

import java.util.List;

public class OrderCouponListAdapter extends BaseQuickAdapter<AppOrderCouponDiscount, BaseViewHolder> {

    public OrderCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    private String currency;

    /**
     * The currency is stored before setNewData, so rows rebound by the data change already format
     * prices in it.
     */
    public void setUserCouponList(List<AppOrderCouponDiscount> data, String currency) {
        this.currency = currency;
        setNewData(data);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, AppOrderCouponDiscount item) {
        helper.setText(R.id.tv_name, item.coupon_name);
        helper.setText(R.id.tv_desc, item.discount_description_cn);
        Integer textInactive = mContext.getResources().getColor(R.color.exp_text_1);

        SpannableStringBuilder infoString = new SpannableStringBuilder();
        // Without a discount_price, the description gets an empty builder, which also clears any
        // text left in a recycled row.
        if (item.discount_price != null) {
            StringUtils.appendStringDefault(infoString, "优惠:", textInactive);
            StringUtils.appendText(infoString, StringUtils.buildMergePrice(item.discount_price, currency, item.discount_price_cn_estimate));
        }

        helper.setText(R.id.tv_description, infoString);
        helper.setText(R.id.tv_end_time, "在订单中使用");
        // The end-time field always reads "在订单中使用" and tv_get is hidden in every row.
        helper.setVisible(R.id.tv_get, false);
    }
}
