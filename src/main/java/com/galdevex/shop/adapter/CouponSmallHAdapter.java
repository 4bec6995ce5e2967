/*
 * Binds each coupon into the caller's layout showing only its name.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppCoupon;

public class CouponSmallHAdapter extends BaseQuickAdapter<AppCoupon, BaseViewHolder> {

    Integer currentSelectedCategoryId = 0;

    public CouponSmallHAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupon item) {

        helper.setText(R.id.tv_name, item.name);
    }

    /**
     * Stores the given id in currentSelectedCategoryId and asks for a full redraw through
     * notifyDataSetChanged.
     */
    public void setSelectedCategoryId(Integer id) {
        this.currentSelectedCategoryId = id;
        this.notifyDataSetChanged();
    }
}
