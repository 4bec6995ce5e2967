/*
 * Binds coupons into the caller's layout with name, description and a claim label that reflects
 * whether the user already holds the coupon.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppCoupon;

public class CouponBigHAdapter extends BaseQuickAdapter<AppCoupon, BaseViewHolder> {

    Integer currentSelectedCategoryId = 0;

    public CouponBigHAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupon item) {

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_description, item.coupon_description);

        // The null check runs first so that an absent user_have_got is never unboxed; only the
        // value 1 selects the claimed label, while null, 0 or any other number give the other
        // label.
        if (item.user_have_got != null && item.user_have_got == 1) {
            helper.setText(R.id.tv_get,"已领");
        } else {
            helper.setText(R.id.tv_get,"领取");
        }
    }

    /**
     * Stores the id and redraws every row through notifyDataSetChanged.
     */
    public void setSelectedCategoryId(Integer id) {
        this.currentSelectedCategoryId = id;
        this.notifyDataSetChanged();
    }
}
