/*
 * Shows the user's favorite products as a paged list with pull-to-refresh and load-more, and lets
 * the user open or unfavorite a product. onCreateView sets up the adapter's tap and long-press
 * handlers and the list. requestOutletList is reached only through onRefresh and onLoadMore, and
 * it shares one pageModel across calls to decide which page to fetch. Each reply either replaces
 * or extends the adapter data before the list's loading state is closed. Unfavoriting asks for
 * confirmation, calls the server with the product's union id, and removes the row only on code 0.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.BaseActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.adapter.FavoriteProductListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.FragmentCommonListBinding;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class FavoriteProductFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentCommonListBinding mBinding;
    FavoriteProductListAdapter dataAdapter;
    /**
     * Paging state shared by all requests: set back to page 1 on refresh and moved forward only
     * after a full page.
     */
    PageModel pageModel = new PageModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        View v = mBinding.getRoot();

        dataAdapter = new FavoriteProductListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Products are identified by product_union_id, not by a plain id, both when
                // opening the product page and when unfavoriting.
                AppOutletProduct model = dataAdapter.getItem(position);
                startActivity(ShopProductActivity.createIntent(getContext(), model.product_union_id));
            }
        });

        // A long press returns true so it counts as handled; removal waits for the confirm dialog
        // in deleteFavorite.
        dataAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutletProduct model = dataAdapter.getItem(position);
                deleteFavorite(model, position);
                return true;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvContent.setEmptyText("暂无收藏记录");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        // Makes this fragment the target of both refresh and load-more, which call
        // requestOutletList with true and false.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
        // Starts the first load without waiting for the user to pull.
        mBinding.rvContent.autoRefresh();
        return v;
    }

    public void reloadOutletProductList(List<AppOutletProduct> list) {
        // Replaces all adapter data, so earlier pages vanish on refresh.
        dataAdapter.setNewData(list);
    }

    /**
     * true resets paging and replaces the list; false fetches pageModel.next_page and appends. All
     * three outcomes end with a finishRefresh call on rvContent so the list leaves its loading
     * state.
     */
    public void requestOutletList(final Boolean isFresh) {
        if (isFresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestFavoriteProductList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseOutletProductList response = (ResponseOutletProductList)obj;
                if (response.code == 0) {
                    // a refresh replaces the list, loading more appends the next page
                    if (isFresh) {
                        reloadOutletProductList(response.data.outlet_product_list);
                    } else {
                        dataAdapter.addData(response.data.outlet_product_list);
                    }
                    Boolean hasMore = false;
                    // With a page_size of 10, a 10-item reply advances next_page from 1 to 2,
                    // while a 4-item reply leaves it at 1, so the following load-more fetches that
                    // page again.
                    if (response.data.outlet_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page ++;
                        pageModel.next_page ++;
                    }
                    else {
                        hasMore = true;
                    }

                    // Receives false after a full page and true after a short one.
                    mBinding.rvContent.finishRefreshSuccess(hasMore);
                } else {
                    // Server-side rejection leaves the counters unchanged, so the next request
                    // repeats the same page.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * position is the adapter index from the moment of the long press and is reused for the
     * removal after success. Cancelling the dialog does nothing.
     */
    public void deleteFavorite(final AppOutletProduct model, final Integer position) {
        CommonUtils.showQuery(getContext(), "确定取消收藏吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean sure) {
                if (sure) {
                    // Requires the host activity to be a BaseActivity; hideLoading runs in both
                    // callbacks, pairing with showLoading here.
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showLoading();
                    JumperHttpEngine engine = new JumperHttpEngine();
                    engine.requestProductMakeFavorite(model.product_union_id, false, new CommonHttpCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            activity.hideLoading();
                            ResponseBase response = (ResponseBase)obj;
                            if (response.code == 0) {
                                ToastUtils.showToast("操作成功");
                                // Removes the row locally instead of reloading the list.
                                dataAdapter.remove(position);
                            } else {
                                ToastUtils.showToast(response.msg);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            activity.hideLoading();
                            ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(true);
    }
}
