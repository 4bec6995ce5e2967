/*
 * Shows a refreshable list of one outlet's coupons and lets the user claim the ones they do not
 * yet hold. showDialog copies the given coupons, builds a fresh adapter and list, and starts a
 * refresh; onRefresh then calls requestUserOutletCouponList. That request fetches only the user's
 * held coupons for the outlet and gives the adapter both lists, so it can mark which coupons are
 * already held. A child-view tap on a coupon not yet held calls requestGetUserCoupon. On success,
 * the returned user coupon is added to the adapter's held list without reloading. showDialog uses
 * mBinding, which getRootView sets.
 */
package com.galdevex.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.BaseActivity;
import com.galdevex.shop.adapter.UserOutletCouponListAdapter;
import com.galdevex.shop.databinding.DialogCouponListBinding;
import com.galdevex.shop.model.AppCoupon;
import com.galdevex.shop.model.AppUserCoupon;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseUserCoupon;
import com.galdevex.shop.response.ResponseUserCouponList;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListDialog extends BaseDialog implements OnRefreshListener {

    DialogCouponListBinding mBinding;

    private BaseActivity activity;
    private Long outlet_id;
    private UserOutletCouponListAdapter dataAdapter;
    /**
     * The dialog's own list: a new ArrayList whose contents are replaced on each showDialog, so
     * changing the caller's list object later does not change what is displayed.
     */
    private List<AppCoupon> couponList = new ArrayList<>();


    public CouponListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getRootView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_coupon_list, null, false);
        mBinding.setDialog(this);

        return mBinding.getRoot();
    }

    /**
     * activity must be non-null before any claim, because requestGetUserCoupon shows and hides its
     * loading indicator. Each call replaces the adapter and its listeners.
     */
    public void showDialog(BaseActivity activity, Long outlet_id, List<AppCoupon> couponList) {
        this.activity = activity;
        this.outlet_id = outlet_id;

        // Clearing before addAll makes a second showDialog replace the list instead of adding to
        // it; a null couponList throws at addAll.
        this.couponList.clear();
        this.couponList.addAll(couponList);

        dataAdapter = new UserOutletCouponListAdapter(R.layout.view_user_outlet_coupon_list_item);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppCoupon coupon = dataAdapter.getItem(position);
            }
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppCoupon coupon = dataAdapter.getItem(position);
                // A claim is requested only when the adapter does not report this coupon id as
                // already held; otherwise the tap does nothing.
                if (!dataAdapter.isHaveGotCoupon(coupon.id)) {
                    requestGetUserCoupon(coupon.id);
                }
            }
        });

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());

        // Load-more is off because the full coupon list is passed in; only refresh is used.
        mBinding.rvContent.setEnableLoadMore(false);
        mBinding.rvContent.setEmptyText("本店暂无卡包");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.bindToAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(recyclerViewLayoutManager);
        mBinding.rvContent.setOnRefreshListener(this);
        // Starts a refresh, and with this dialog registered as the refresh listener, onRefresh
        // loads the held coupons. The list is filled from that response rather than here.
        mBinding.rvContent.autoRefresh();

        show();
    }

    /**
     * The coupons shown come from couponList; only the user's held coupons for outlet_id come from
     * the server. Code 0 counts as success. Any other code or a network failure shows a toast and
     * ends the refresh as failed, leaving the adapter's data as it was.
     */
    void requestUserOutletCouponList() {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserOutletCouponList(outlet_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(final Object object) {
                ResponseUserCouponList response = (ResponseUserCouponList) object;

                if (response.code == 0) {
                    mBinding.rvContent.finishRefresh(true);

                    // The display list is set first, then the held list that the adapter checks
                    // against.
                    dataAdapter.setNewData(couponList);
                    dataAdapter.setUserCouponList(response.data.user_coupon_list);
                } else {
                    ToastUtils.showToast(response.msg);
                    mBinding.rvContent.finishRefresh(false);
                }
            }

            @Override
            public void onFailure(final Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);

                mBinding.rvContent.finishRefresh(false);
            }
        });
    }

    /**
     * The activity's loading indicator is shown before the request and hidden on every result
     * path: success, error code and network failure.
     */
    void requestGetUserCoupon(Long coupon_id) {
        JumperHttpEngine engine = new JumperHttpEngine();
        activity.showLoading();
        engine.requestGetUserCoupon(coupon_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(final Object object) {
                ResponseUserCoupon response = (ResponseUserCoupon) object;

                if (response.code == 0) {
                    ToastUtils.showToast("领取成功");

                    // Adds to the adapter's current held list, or to a new list if there is none.
                    // For example, held [A] plus claimed B gives [A, B]. Passing the list back
                    // lets the adapter update its held state without a refresh.
                    List<AppUserCoupon> userCoupons = dataAdapter.getUserCouponList();
                    if (userCoupons == null) {
                        userCoupons = new ArrayList<>();
                    }
                    // With code 0 but no user_coupon, the success toast still shows, but nothing
                    // is added.
                    if (response.data.user_coupon != null) {
                        userCoupons.add(response.data.user_coupon);
                    }
                    dataAdapter.setUserCouponList(userCoupons);
                } else {
                    ToastUtils.showToast(response.msg);
                }

                activity.hideLoading();
            }

            @Override
            public void onFailure(final Throwable error) {
                activity.hideLoading();

                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Every pull-to-refresh reloads the held coupons, while the displayed coupon list stays the
     * one given to showDialog.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestUserOutletCouponList();
    }
}
