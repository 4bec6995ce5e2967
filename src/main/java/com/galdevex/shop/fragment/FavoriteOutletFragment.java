/*
 * Shows the user's favorite outlets as a paged list with pull-to-refresh and load-more, and lets
 * the user open or unfavorite an entry. onCreateView wires the adapter's click handlers and the
 * list, and requestOutletList is reached only through onRefresh and onLoadMore. Every request
 * reads and updates the shared pageModel. Its callback either replaces or appends adapter data and
 * then ends the list's loading state. A long press goes through a confirm dialog in
 * deleteFavorite, and the row is removed locally only after the server answers with code 0.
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
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.VerifyInfoActivity;
import com.galdevex.shop.adapter.FavoriteOutletListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.FragmentCommonListBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseOutletList;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class FavoriteOutletFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentCommonListBinding mBinding;
    FavoriteOutletListAdapter dataAdapter;
    /**
     * Paging state shared by all requests: reset to page 1 on refresh, and advanced only when a
     * full page comes back.
     */
    PageModel pageModel = new PageModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        View v = mBinding.getRoot();

        dataAdapter = new FavoriteOutletListAdapter();
        // A tap on a row opens that outlet's shop page, keyed by the outlet id.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutlet model = dataAdapter.getItem(position);
                startActivity(ShopMainActivity.createIntent(getContext(), model.id));
            }
        });

        // A click on one of the row's child views opens the verify-info screen for the same outlet
        // id, not the shop page.
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutlet model = dataAdapter.getItem(position);
                startActivity(VerifyInfoActivity.createIntent(getContext(), model.id));
            }
        });

        // Returning true marks the long press as handled; nothing is deleted until the user
        // confirms in deleteFavorite.
        dataAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutlet model = dataAdapter.getItem(position);
                deleteFavorite(model, position);
                return true;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        // This fragment receives both the refresh and the load-more callbacks, which feed
        // requestOutletList with true or false.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setEmptyText("暂无收藏记录");
        // Starts the first load without waiting for the user to pull.
        mBinding.rvContent.autoRefresh();
        return v;
    }

    public void reloadOutletList(List<AppOutlet> list) {
        // setNewData swaps in the whole list, so a refresh drops any pages loaded earlier.
        dataAdapter.setNewData(list);
    }

    /**
     * isFresh true restarts paging at page 1; false asks for pageModel.next_page. Every outcome
     * (good code, bad code, network failure) calls a finishRefresh method on rvContent, so its
     * spinner always stops.
     */
    public void requestOutletList(final Boolean isFresh) {
        if (isFresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestFavoriteOutletList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseOutletList response = (ResponseOutletList)obj;
                if (response.code == 0) {
                    // a refresh replaces the list, loading more appends the next page
                    if (isFresh) {
                        reloadOutletList(response.data.outlet_list);
                    } else {
                        dataAdapter.addData(response.data.outlet_list);
                    }
                    Boolean hasMore = false;
                    // Counters move only on a full page. If page_size were 20, a 20-item reply
                    // moves next_page from 1 to 2, while a 7-item reply leaves it at 1, so the
                    // next load-more asks for page 1 again.
                    if (response.data.outlet_list.size() >= pageModel.page_size) {
                        pageModel.current_page ++;
                        pageModel.next_page ++;
                    }
                    else {
                        hasMore = true;
                    }

                    // The flag passed here is false after a full page and true after a short one.
                    mBinding.rvContent.finishRefreshSuccess(hasMore);
                } else {
                    // On a non-zero code the page counters stay put, so the next attempt requests
                    // the same page again.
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
     * position is the adapter index captured at long-press time. It is used unchanged for removal
     * after the server succeeds, and nothing happens if the user cancels.
     */
    public void deleteFavorite(final AppOutlet model, final Integer position) {
        CommonUtils.showQuery(getContext(), "确定取消收藏吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean sure) {
                if (sure) {
                    // The host activity must be a BaseActivity for this cast. The loading
                    // indicator shown here is hidden on both the success and failure paths.
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showLoading();
                    JumperHttpEngine engine = new JumperHttpEngine();
                    engine.requestOutletMakeFavorite(model.id, false, new CommonHttpCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            activity.hideLoading();
                            ResponseBase response = (ResponseBase)obj;
                            if (response.code == 0) {
                                ToastUtils.showToast("操作成功");
                                // Only the local row is dropped; the list is not re-fetched.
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
