/*
 * Lists an outlet's coupons and marks each one as already claimed or claimable by matching its id
 * against a separately supplied list of the user's coupons. The coupon rows come through the base
 * adapter's data. setUserCouponList swaps the user list and redraws every row, so the claimed
 * state follows whatever list was set last.
 */
package com.galdevex.shop.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppCoupon;
import com.galdevex.shop.model.AppUserCoupon;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserOutletCouponListAdapter extends BaseQuickAdapter<AppCoupon, BaseViewHolder> {
    private TextView contentTextView;
    private FrameLayout deleteLayout;
    private TextView tvSetDefault;

    private List<AppUserCoupon> userCouponList = new ArrayList<>();

    public UserOutletCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Scans the list in order and returns the first user coupon whose coupon_id equals the given
     * id, or null when none matches or the list is null.
     */
    public AppUserCoupon getUserCouponByCouponId(Long couponId) {
        if (userCouponList == null) return null;
        for (AppUserCoupon item : userCouponList) {
            if (item.coupon_id.equals(couponId)) return item;
        }
        return null;
    }

    public List<AppUserCoupon> getUserCouponList() {
        return userCouponList;
    }

    public void setUserCouponList(List<AppUserCoupon> userCouponList) {
        this.userCouponList = userCouponList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupon item) {
        Boolean isHaveGotCoupon = isHaveGotCoupon(item.id);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_desc, item.coupon_desc);
        helper.setText(R.id.tv_description, item.coupon_description);
        // Both the label and its colour are set in each branch, so a recycled row never keeps the
        // other state.
        if (isHaveGotCoupon) {
            helper.setText(R.id.tv_get, "已经领取");
            helper.setTextColor(R.id.tv_get, Color.parseColor("#AAAAAA"));
        } else {
            helper.setText(R.id.tv_get, "点击领取");
            helper.setTextColor(R.id.tv_get, Color.parseColor("#00b8e7"));
        }

        // Taps on the claim area go to the adapter's child-click listener rather than to the row
        // click.
        helper.addOnClickListener(R.id.ll_get);
        helper.setText(R.id.tv_end_time, Utils.dateTimeToString(item.valid_from) + " 到 " + Utils.dateTimeToString(item.valid_to));
    }

    public Boolean isHaveGotCoupon(Long couponId) {
        if (userCouponList == null) return false;
        for (AppUserCoupon coupon : userCouponList) {
            if (coupon.coupon_id.equals(couponId)) return true;
        }
        return false;
    }
}
