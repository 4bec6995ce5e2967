/*
 * Shows a searchable, paged list of outlets inside a pull-to-refresh list. onCreateView sets up
 * the adapter, the row clicks, the search box and the refresh listener, then starts a refresh.
 * onRefresh and onLoadMore both call requestOutletList, which asks JumperHttpEngine for the page
 * in pageModel.next_page, filtered by query_str. pageModel is the state the two paths share: a
 * refresh resets it and replaces the rows, a load-more appends rows, and only a full page moves it
 * forward. Tapping a row opens ShopMainActivity and tapping a child view opens VerifyInfoActivity,
 * each with the outlet's id.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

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
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.VerifyInfoActivity;
import com.galdevex.shop.adapter.VerifyOutletListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.FragmentVerifyBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOutletList;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class VerifyFragment extends Fragment implements OnRefreshLoadMoreListener {
    protected FragmentVerifyBinding mBinding;
    VerifyOutletListAdapter dataAdapter;

    /**
     * Paging cursor: next_page is the page number sent with the next request, current_page rises
     * with it, and page_size is both the request size and the full-page test.
     */
    PageModel pageModel = new PageModel();
    /**
     * Search text sent with every page request; it changes only when a search is submitted, so
     * typing alone does not refilter.
     */
    String query_str = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment returns the root view
        // to the framework itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify, container, false);
        View view = mBinding.getRoot();
        // Exposes this fragment to the layout's data-binding expressions.
        mBinding.setFragment(this);

        dataAdapter = new VerifyOutletListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutlet outlet = dataAdapter.getItem(position);
                startActivity(ShopMainActivity.createIntent(getContext(), outlet.id));
            }
        });
        // Fires for child views that the adapter registers for clicks, separately from the
        // whole-row click above.
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutlet outlet = dataAdapter.getItem(position);
                startActivity(VerifyInfoActivity.createIntent(getContext(), outlet.id));
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(manager);
        // This fragment receives both the pull-to-refresh and the load-more callbacks.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Reads the text from the view rather than from the query argument. The new filter
                // reaches the server only through the refresh that follows, which also restarts at
                // page 1.
                query_str = mBinding.searchView.getQuery().toString();
                mBinding.rvContent.autoRefresh();
                // Returning false lets SearchView carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Loads the first page as soon as the view exists.
        mBinding.rvContent.autoRefresh();
        return view;
    }

    public void reloadOutletList(List<AppOutlet> outlet_list) {
        // setNewData replaces the whole list; a load-more response is appended instead.
        dataAdapter.setNewData(outlet_list);
    }

    public void requestOutletList(Boolean is_refresh) {
        if (is_refresh) {
            // A refresh rewinds to page 1, so the next request fetches the first page no matter
            // how far load-more had gone.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOutletList(query_str, true, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseOutletList responseInfo = (ResponseOutletList)obj;
                if (responseInfo.code == 0) {
                    if (is_refresh) {
                        reloadOutletList(responseInfo.data.outlet_list);
                    }
                    else {
                        dataAdapter.addData(responseInfo.data.outlet_list);
                    }
                    Boolean is_noMoreData = false;
                    // A page as large as page_size means more may follow. With a page size of 20,
                    // a full 20 items moves next_page from 1 to 2, while 12 items leaves it at 1
                    // and turns off load-more.
                    if (responseInfo.data.outlet_list.size() >= pageModel.page_size) {
                        pageModel.current_page += 1;
                        pageModel.next_page += 1;
                    }
                    else {
                        is_noMoreData = true;
                    }

                    mBinding.rvContent.finishRefreshSuccess(is_noMoreData);
                }
                else {
                    // Error paths leave pageModel unchanged, so the next load-more asks for the
                    // same page again.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(responseInfo.msg);
                }
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(false);
    }
}
