/*
 * Shows a paged, pull-to-refresh list backed by UserCouponListAdapter and the coupon-list
 * endpoint. Tapping an item opens ShopMainActivity for its outlet, and a long press offers
 * deletion. Refresh and load-more gestures both call requestUserCouponList. It resets or reuses
 * the shared pageModel cursor, fetches one page, and either replaces the rows through
 * reloadCouponList or appends to them. Deletion asks for confirmation first, then calls
 * requestUserCouponDelete, which triggers a full refresh on success. Each list request ends the
 * view's refresh state, whether it succeeds, returns an error code or fails in transport.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.UserCouponListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityUserNotificationListBinding;
import com.galdevex.shop.model.AppUserCoupon;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseUserCouponList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class UserNotificationListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    ActivityUserNotificationListBinding mBinding;

    UserCouponListAdapter dataAdapter = null;

    /**
     * Paging cursor shared by both gestures; next_page is only advanced after a full page comes
     * back.
     */
    PageModel pageModel = new PageModel();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN );
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_notification_list);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        dataAdapter = new UserCouponListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppUserCoupon item = dataAdapter.getItem(position);
                // Passes the tapped item's outlet_id to ShopMainActivity.createIntent and starts
                // that screen.
                startActivity(ShopMainActivity.createIntent(UserNotificationListActivity.this, item.outlet_id));
            }
        });

        dataAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AppUserCoupon item = (AppUserCoupon) dataAdapter.getItem(position);
                queryDelete(item);
                // Returning true marks the long press as handled.
                return true;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("暂无卡包");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        // Routes pull-down and end-of-list gestures to onRefresh and onLoadMore on this activity.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

    }

    public void queryDelete(AppUserCoupon coupon) {
        CommonUtils.showQuery(this, "确定删除这个卡包吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean result) {
                // Only a true answer from the dialog sends the delete request.
                if (result) {
                    requestUserCouponDelete(coupon.id);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes through the list view's refresh, the same entry point a pull gesture
        // uses.
        mBinding.rvContent.autoRefresh();
    }

    /**
     * Replaces every adapter row with the given list. The refresh path uses it so a fresh page 1
     * never stacks on top of older rows.
     */
    public void reloadCouponList(List<AppUserCoupon> couponList) {
        dataAdapter.setNewData(couponList);
    }

    public void requestUserCouponList(final Boolean isRefresh) {
        // Refresh rewinds the cursor to current_page 0 and next_page 1, so the request fetches
        // page 1.
        if (isRefresh) {
            this.pageModel.current_page = 0;
            this.pageModel.next_page = 1;
        }

        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserCouponList(this.pageModel.next_page, this.pageModel.page_size, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object response) {
                ResponseUserCouponList baseModel = (ResponseUserCouponList) response;
                if (baseModel.code == 0) {


                    if (isRefresh) {
                        reloadCouponList(baseModel.data.user_coupon_list);
                    } else {
                        dataAdapter.addData(baseModel.data.user_coupon_list);
                    }


                    Boolean isLastPage = false;
                    // A page shorter than page_size is treated as the last one. With a page_size
                    // of 10, a full page of 10 moves next_page from 1 to 2 and reports false. A
                    // page of 4 leaves the cursor alone and reports true.
                    if (baseModel.data.user_coupon_list.size() < pageModel.page_size) {
                        isLastPage = true;
                    } else {
                        pageModel.current_page += 1;
                        pageModel.next_page += 1;
                    }

                    mBinding.rvContent.finishRefreshSuccess(isLastPage);

                } else {
                    // An error code ends the refresh as failed and shows the server msg, with
                    // pageModel unchanged so the same page is requested next time.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(baseModel.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A transport failure likewise keeps the cursor, so a retry repeats the page.
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void requestUserCouponDelete(Long couponId) {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserCouponDelete(couponId, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseBase baseModel = (ResponseBase) response;
                if (baseModel.code == 0) {
                    ToastUtils.showToast("操作成功");
                    // After a delete the whole list reloads from page 1, keeping rows and cursor
                    // in line with the server instead of patching one item.
                    mBinding.rvContent.autoRefresh();
                } else {
                    ToastUtils.showToast(baseModel.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestUserCouponList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestUserCouponList(true);
    }

    /**
     * Launch intent with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserNotificationListActivity.class);
        return intent;
    }

}
