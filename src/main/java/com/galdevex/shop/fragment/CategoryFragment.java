/*
 * Two-level category browser: a horizontal row of top categories sits above a four-column
 * sectioned grid of the selected category's children. Startup requests parent id 0, and that
 * response fills the top row and selects its first entry. Selecting it clears the grid and calls
 * autoRefresh, whose onRefresh requests the children of currentTopCategory. currentTopCategory is
 * the shared state that decides which parent id a refresh loads, falling back to 0 when it is
 * null. Grid cells open the product list for the tapped category.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.CategoryProductListActivity;
import com.galdevex.shop.adapter.CategoryTopAdapter;
import com.galdevex.shop.databinding.FragmentCategoryBinding;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseCategoryList;
import com.galdevex.shop.section.CategoryListAdapter;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class CategoryFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentCategoryBinding mBinding;
    CategoryListAdapter categoryListAdapter;

    /*筛选项类型*/
    CategoryTopAdapter categoryTopAdapter;
    AppCategory currentTopCategory = null;//当前上导航选中项

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        View rootView = mBinding.getRoot();
        // Only refresh is wired; the grid is loaded whole for each top category, and onLoadMore
        // stays empty.
        mBinding.refreshLayout.setOnRefreshListener(CategoryFragment.this);

        /*上导航*/
        categoryTopAdapter = new CategoryTopAdapter(R.layout.category_top_cell);
        categoryTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onTopCategoryClicked(position);
            }
        });

        LinearLayoutManager topLayoutManager = new LinearLayoutManager(getContext());
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTop.setLayoutManager(topLayoutManager);
        mBinding.rvTop.setHasFixedSize(true);

        DensityUtil.dp2px(5.0F);

        /*上导航绑定*/
        categoryTopAdapter.bindToRecyclerView(mBinding.rvTop);

        categoryListAdapter = new CategoryListAdapter(getContext());
        mBinding.rvContent.setAdapter(categoryListAdapter);

        GridLayoutManager sectionLayoutManager = new GridLayoutManager(getContext(), 4);
        // SectionedSpanSizeLookup gives headers and footers all 4 spans and each item 1, so a
        // section's children wrap four per row under a full-width header.
        sectionLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(categoryListAdapter, sectionLayoutManager));
        mBinding.rvContent.setLayoutManager(sectionLayoutManager);

        categoryListAdapter.setItemClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // The grid reports the tapped category id as an Object. findCategory maps it back
                // to the model, and an id not in the current list shows a toast naming it.
                Integer category_id = (Integer) object;
                AppCategory category = categoryListAdapter.findCategory(category_id);
                if(category == null){
                    ToastUtils.showToast("没找到id:"+category_id+"对应的分类");
                }else{
                    startActivity(CategoryProductListActivity.createIntent(getContext(),category));
                }

            }
        });

        // Parent id 0 loads the top row; requestCategoryData then chains that into the first grid
        // load.
        requestCategoryData(0);
        return rootView;
    }

    /*********************************************事件处理***************************************************/
    public void onTopCategoryClicked(int position) {
        // Remembers the tapped top entry for onRefresh and empties the grid so old children do not
        // show under the new tab. autoRefresh then performs the request.
        currentTopCategory = categoryTopAdapter.getItem(position);
        categoryListAdapter.setItemList(new ArrayList<>());
        mBinding.refreshLayout.autoRefresh();
    }
    /*********************************************事件处理***************************************************/

    /*********************************************网络数据处理***************************************************/
    public void reloadTopData(List<AppCategory> data) {
        categoryTopAdapter.setNewData(data);
    }

    public void reloadListData(int parent_id, List<AppCategory> data) {
        categoryListAdapter.setItemList(data);
    }

    /**
     * A null list counts as a failed refresh; an empty or filled list counts as success.
     */
    public void finishRefresh(List data) {
        if (data == null) {
            mBinding.refreshLayout.finishRefresh(false);
        } else if (data.size() == 0) {
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            mBinding.refreshLayout.finishRefresh(true);
        }
    }

    public void finishRefresh(Boolean success) {
        mBinding.refreshLayout.finishRefresh(success);
    }

    public void requestCategoryData(Integer parent_id) {
        // The top row is told the requested parent id before the request is sent, so its highlight
        // follows the latest request, 0 included.
        categoryTopAdapter.setSelectedCategoryId(parent_id);
        new JumperHttpEngine().requestCategoryData(parent_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseCategoryList response = (ResponseCategoryList) o;
                // Id 0 means the response holds the top categories, and selecting index 0 then
                // starts the refresh that loads its children. Any other id fills the grid and ends
                // the refresh.
                if (parent_id == 0) {
                    reloadTopData(response.data.category_list);
                    onTopCategoryClicked(0);
                } else {
                    reloadListData(parent_id, response.data.category_list);
                    finishRefresh(true);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request of either kind ends the refresh as failed, with no toast.
                finishRefresh(false);
            }
        });
    }
    /*********************************************网络数据处理***************************************************/

    /*********************************************上拉下拉加载***************************************************/

    //    加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    //    刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Before any top entry is selected, a refresh reloads the top row; afterwards it reloads
        // the selected entry's children.
        if (currentTopCategory != null)
            requestCategoryData(currentTopCategory.id);
        else
            requestCategoryData(0);
    }
    /*********************************************上拉下拉加载***************************************************/
}
