/*
 * Shows a two-column grid of products that loads page by page from the category product request,
 * driven by the list's refresh and load-more callbacks. onNewCreate builds the grid and registers
 * this activity as the list's listener, and initData asks the list to start a refresh. Both
 * request methods share pageModel: a refresh resets it to page 1, and each full page moves it one
 * page ahead so the next load-more asks for the following page. A reply shorter than page_size
 * tells the list that no more data remains.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.GridSpacingItemDecoration;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityTestListBinding;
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

public class TestListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    ActivityTestListBinding mBinding;


    HomeProductAdapter mHomeProductAdapter = null;

    /**
     * Paging state shared by both request methods; next_page is the page number sent to the server
     * and current_page counts the pages already loaded.
     */
    PageModel pageModel = new PageModel();


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        // The window leaves fullscreen so the status bar is shown, and the next call makes that
        // bar transparent over the content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test_list);
        mBinding = (ActivityTestListBinding) binding;
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        mHomeProductAdapter = new HomeProductAdapter();

        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        int marginPx = DensityUtil.dp2px(5);
        // The decoration's column count of 2 must match the span count of the GridLayoutManager
        // above, or the 5dp spacing is applied to the wrong columns.
        mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(2, marginPx, false));

        mBinding.rvContent.setAdapter(mHomeProductAdapter);
        // From here on, a pull-down reaches onRefresh and a pull-up reaches onLoadMore.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mBinding.rvContent.autoRefresh();
    }

    public void requestUserCouponList(Boolean is_refresh) {
        if (is_refresh) {
            // A refresh restarts paging, so the request below always asks for page 1, whatever was
            // loaded before.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        new JumperHttpEngine().requestUserCouponList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object result) {
                ResponseUserCouponList response = (ResponseUserCouponList) result;
                if (response.code == 0) {

                    Boolean noMoreData = false;
                    // With page_size 20, a reply of 20 items moves next_page from 1 to 2 and keeps
                    // load-more open, while a reply of 7 items leaves the counters as they are and
                    // ends paging.
                    if (response.data.user_coupon_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        noMoreData = true;
                    }

                    mBinding.rvContent.finishRefreshSuccess(noMoreData);

                } else {

                    mBinding.rvContent.finishRefreshFailed();

                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mBinding.rvContent.finishRefreshFailed();

                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    public void requestProductList(Boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        // The category id 999 and the null second argument are passed as they stand; only the page
        // number and page size change between calls.
        new JumperHttpEngine().requestCategoryProductList(999, null, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object result) {
                ResponseOutletProductList response = (ResponseOutletProductList) result;
                if (response.code == 0) {

                    // A refresh replaces the adapter's whole content, and a load-more appends the
                    // new page after the items already shown.
                    if (is_refresh == true) {
                        // repeat the first page to build a long test list
                        List<AppOutletProduct> products = new ArrayList<>();
                        for (int i = 0; i < 1000; i++) {
                            products.addAll(response.data.outlet_product_list);
                        }


                        mHomeProductAdapter.setNewNormalData(products);
                    } else {
                        mHomeProductAdapter.addData(response.data.outlet_product_list);
                    }

                    Boolean noMoreData = false;
                    // Same paging rule as above: only a full page advances next_page, so a short
                    // or empty page ends load-more.
                    if (response.data.outlet_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        noMoreData = true;
                    }

                    // noMoreData is passed along with the success so the list can stop offering
                    // load-more.
                    mBinding.rvContent.finishRefreshSuccess(noMoreData);

                } else {
                    mBinding.rvContent.finishRefreshFailed();

                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mBinding.rvContent.finishRefreshFailed();

                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current pageModel and asks for next_page.
        requestProductList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets pageModel before asking for page 1.
        requestProductList(true);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, TestListActivity.class);

        return intent;
    }
}
