/*
 * Paged two-column product grid driven by a SmartRefresh layout. onNewCreate sets up the grid,
 * spacing and adapter and registers this activity as the refresh and load-more listener. initData
 * starts an automatic refresh, which calls requestProductList(true). A refresh resets the shared
 * PageModel to page 1 and replaces the adapter data; a load-more appends to it. A full page
 * advances the page counters and a short page marks the end of the data. requestUserCouponList
 * pages coupons with the same PageModel.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.GridSpacingItemDecoration;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityTestCommonListBinding;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.response.ResponseUserCouponList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TestCommonListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    HomeProductAdapter mHomeProductAdapter = null;
    /**
     * Shared page cursor: next_page is the page to request, current_page the last page loaded.
     * Both request methods read it and advance it.
     */
    PageModel pageModel = new PageModel();
    ActivityTestCommonListBinding mBinding;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_common_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        mHomeProductAdapter = new HomeProductAdapter();
        // The span count of 2 matches the 2 given to GridSpacingItemDecoration, so the 5dp
        // spacing, converted to pixels, lines up with the columns.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        int spacingInPixels = DensityUtil.dp2px(5);
        mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        mBinding.rvContent.setAdapter(mHomeProductAdapter);
        mBinding.flyRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // An automatic refresh calls onRefresh, which loads page 1 and fills the grid.
        mBinding.flyRefreshLayout.autoRefresh();
    }

    /**
     * Resets to page 1 on a refresh. On success both counters advance only when the page came back
     * full, meaning its size is at least page_size.
     */
    public void requestUserCouponList(Boolean is_refresh) {
        if(is_refresh) {
            // Counters reset to current 0 and next 1, so request numbering starts at page 1.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestUserCouponList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback(){
            @Override
            public void onSuccess(Object obj) {
                ResponseUserCouponList responseUserCouponList = (ResponseUserCouponList)obj;
                if(responseUserCouponList.code != 0) {
                    finishRefreshFailed();
                    ToastUtils.showToast(responseUserCouponList.msg);
                } else {
                    Boolean noMoreData = false;
                    if(is_refresh) {
                        // todo clear data
                    } else {

                    }

                    if(responseUserCouponList.data.user_coupon_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        noMoreData = true;
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }
    /**
     * Same paging rules as the coupon list, but the results go to the grid adapter. A refresh
     * replaces the grid data and a load-more appends to it.
     */
    public void requestProductList(Boolean is_refresh) {
        if(is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestCategoryProductList(999, null, pageModel.next_page, pageModel.page_size, new CommonHttpCallback(){
            @Override
            public void onSuccess(Object obj) {
                ResponseOutletProductList responseUserCouponList = (ResponseOutletProductList)obj;
                if(responseUserCouponList.code != 0) {
                    finishRefreshFailed();
                    ToastUtils.showToast(responseUserCouponList.msg);
                } else {
                    Boolean noMoreData = false;
                    if(is_refresh) {
                        // 刷新时将首页数据重复10次填充列表
                        List<AppOutletProduct> realOutletProductList = new ArrayList<>();
                        // If the first page returns n items, the grid holds 10 × n entries, yet
                        // the counters still move forward by only one page.
                        for (int i = 0; i < 10; ++i)
                            realOutletProductList.addAll(responseUserCouponList.data.outlet_product_list);
                        mHomeProductAdapter.setNewNormalData(realOutletProductList);
                    } else {
                        mHomeProductAdapter.addData(responseUserCouponList.data.outlet_product_list);
                    }
                    // Example with a page_size of 20: if 20 items come back, next_page goes from 1
                    // to 2 and load-more stays enabled; if 7 come back, noMoreData becomes true.
                    if(responseUserCouponList.data.outlet_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        noMoreData = true;
                    }

                    // Ends the indicator for whichever action started this request, refresh or
                    // load-more.
                    finishRefreshSuccess(noMoreData);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * The refresh indicator is always ended as successful; a null noMoreData leaves the load-more
     * state unchanged.
     */
    public void finishRefreshSuccess(Boolean noMoreData) {
        mBinding.flyRefreshLayout.finishRefresh(true);
        if(noMoreData != null) {
            if(noMoreData) {
                mBinding.flyRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.flyRefreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * Both indicators are ended as failed, because the caller may be either a refresh or a
     * load-more. The counters are left unchanged, so a retry requests the same page.
     */
    public void finishRefreshFailed() {
        mBinding.flyRefreshLayout.finishRefresh(false);
        mBinding.flyRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current counters and appends the next page.
        requestProductList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh resets paging and replaces the grid contents.
        requestProductList(true);
    }

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context, TestCommonListActivity.class);
        return intent;
    }
}
