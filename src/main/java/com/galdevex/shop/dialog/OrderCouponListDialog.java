/*
 * Shows a read-only list of the coupon discounts applied to an order, along with a note, with
 * refresh and load-more turned off and no network request. showDialog copies the discounts into
 * the dialog's own list, builds a new adapter and list, and passes the data and note to the
 * adapter before showing. mBinding comes from getRootView and must exist before showDialog runs.
 */
package com.galdevex.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.BaseActivity;
import com.galdevex.shop.adapter.OrderCouponListAdapter;
import com.galdevex.shop.databinding.DialogOrderCouponListBinding;
import com.galdevex.shop.model.AppOrderCouponDiscount;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponListDialog extends BaseDialog {

    DialogOrderCouponListBinding mBinding;

    private BaseActivity activity;
    private Long outlet_id;
    private OrderCouponListAdapter dataAdapter;
    private List<AppOrderCouponDiscount> couponDiscount = new ArrayList<>();


    public OrderCouponListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getRootView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_order_coupon_list, null, false);
        mBinding.setDialog(this);

        return mBinding.getRoot();
    }

    public void showDialog(BaseActivity activity, Long outlet_id, List<AppOrderCouponDiscount> couponDiscount, String note) {
        this.activity = activity;
        this.outlet_id = outlet_id;
        // Clear and addAll make repeated calls replace the stored list; a null argument throws
        // here.
        this.couponDiscount.clear();
        this.couponDiscount.addAll(couponDiscount);

        dataAdapter = new OrderCouponListAdapter(R.layout.view_user_outlet_coupon_list_item);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());

        // Both refresh and load-more are turned off, because all the data arrives through
        // showDialog.
        mBinding.rvContent.setEnableRefresh(false);
        mBinding.rvContent.setEnableLoadMore(false);
        mBinding.rvContent.setEmptyText("订单没有使用的卡包");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.bindToAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(recyclerViewLayoutManager);

        // couponDiscount here is the parameter, which hides the field, so the adapter gets the
        // caller's list rather than the dialog's copy.
        dataAdapter.setUserCouponList(couponDiscount, note);
        show();
    }
}
