/*
 * Shows coupons as a paged, pull-to-refresh list. Tapping an item opens a shop page, and a long
 * press offers deletion. onRefresh and onLoadMore both go through requestUserCouponList, which
 * reads and advances the shared pageModel cursor and then either replaces or appends adapter data.
 * A confirmed delete calls requestUserCouponDelete, which on success reloads the list from the
 * first page. Every list request ends the list view's refresh state, whether it succeeds, returns
 * an error code or fails in transport.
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
import com.galdevex.shop.databinding.ActivityUserCouponListBinding;
import com.galdevex.shop.model.AppUserCoupon;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseUserCouponList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

public class UserCouponListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    ActivityUserCouponListBinding mBinding;

    UserCouponListAdapter dataAdapter = null;

    /**
     * Paging cursor shared by refresh and load-more. next_page is the page asked for next, and it
     * only advances after a full page arrives.
     */
    PageModel pageModel = new PageModel();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN );
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_coupon_list);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        dataAdapter = new UserCouponListAdapter();

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop screen for this coupon's outlet by passing its outlet_id to
                // ShopMainActivity.createIntent.
                AppUserCoupon item = dataAdapter.getItem(position);
                startActivity(ShopMainActivity.createIntent(UserCouponListActivity.this, item.outlet_id));
            }
        });

        dataAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AppUserCoupon item = dataAdapter.getItem(position);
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
        // Registers this activity so pull-down and end-of-list gestures reach onRefresh and
        // onLoadMore.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    public void queryDelete(AppUserCoupon coupon) {
        CommonUtils.showQuery(this, "确定删除这个卡包吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean result) {
                // Deletion only goes ahead when the dialog reports true; any other answer leaves
                // the coupon in place.
                if (result) {
                    requestUserCouponDelete(coupon.id);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Starts the first load through the list view's own refresh, not by calling
        // requestUserCouponList directly.
        mBinding.rvContent.autoRefresh();
    }

    public void requestUserCouponList(final Boolean is_refresh) {
        // A refresh restarts paging at current_page 0 and next_page 1, so the request always asks
        // for page 1.
        if (is_refresh) {
            this.pageModel.current_page = 0;
            this.pageModel.next_page = 1;
        }

        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserCouponList(this.pageModel.next_page, this.pageModel.page_size, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object response) {
                ResponseUserCouponList baseModel = (ResponseUserCouponList) response;
                if (baseModel.code == 0) {

                    if (is_refresh) {
                        // A refresh replaces the adapter contents, while a load-more appends to
                        // them.
                        dataAdapter.setNewData(baseModel.data.user_coupon_list);
                    } else {
                        dataAdapter.addData(baseModel.data.user_coupon_list);
                    }


                    Boolean isLastPage = false;
                    // A short page means there is no more data. With a page_size of 10, getting 10
                    // items moves next_page from 1 to 2 and passes false below. Getting 7 items
                    // keeps next_page at 1 and passes true.
                    if (baseModel.data.user_coupon_list.size() < pageModel.page_size) {
                        isLastPage = true;
                    } else {
                        pageModel.current_page += 1;
                        pageModel.next_page += 1;
                    }

                    mBinding.rvContent.finishRefreshSuccess(isLastPage);

                } else {
                    // A nonzero code ends the refresh as failed and shows the server's msg.
                    // pageModel is left untouched, so the next load-more asks for the same page
                    // again.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(baseModel.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A transport failure also leaves the cursor unchanged, so a retry repeats the
                // same page.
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
                    // Reloads from page 1 instead of removing the row locally, so both the list
                    // and the paging cursor match the server after the delete.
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
     * Builds the launch intent; this screen reads no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserCouponListActivity.class);
        return intent;
    }

}
