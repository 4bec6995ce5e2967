/*
 * Lists recommended outlets for a category, with a tab bar of categories above a paged,
 * refreshable list. Each request sends currentCategoryId when set, or otherwise the initCategoryId
 * from the launch Intent. A successful refresh replaces the outlets and the category list and
 * takes the category id the server returns. The first successful refresh also builds the tab bar.
 * Tapping a tab switches category and refreshes, load-more appends the next page through a shared
 * PageModel, and tapping an outlet opens its shop screen.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OutletListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.bean.TabEntity;
import com.galdevex.shop.databinding.ActivityRecommendListBinding;
import com.galdevex.shop.model.AppRecommendCategory;
import com.galdevex.shop.model.AppRecommendOutlet;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseRecommendOutletList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    public static String EXTRA_PARAM_CATEGORY_ID = "extra_param_category_id";

    ActivityRecommendListBinding mBinding;
    OutletListAdapter dataAdapter;
    PageModel pageModel;

    /**
     * currentCategoryId is set by the server response and by tab taps and takes priority.
     * initCategoryId comes only from the Intent and is used until currentCategoryId exists.
     */
    Integer currentCategoryId = null;
    Integer initCategoryId = null;
    /**
     * Kept in the same order as mTabEntities, so a tab position is also an index into this list.
     */
    List<AppRecommendCategory> categoryList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public RecommendListActivity() {
        pageModel = new PageModel();
    }

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityStyleHelper.transparentStatusBar(this);

        // Read only when the extra is present, so a launch without a category keeps initCategoryId
        // null instead of 0.
        if (getIntent().hasExtra(EXTRA_PARAM_CATEGORY_ID)) {
            initCategoryId = getIntent().getIntExtra(EXTRA_PARAM_CATEGORY_ID, 0);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new OutletListAdapter(R.layout.outlet_list_cell);

        mBinding.rvContent.setEmptyText("暂无相关推荐");
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.bindToAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppRecommendOutlet appRecommendOutlet = dataAdapter.getItem(position);
                // Opens the shop screen for the tapped outlet's outlet_id.
                startActivity(ShopMainActivity.createIntent(RecommendListActivity.this, appRecommendOutlet.outlet_id));
            }
        });

        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Fires onRefresh, whose response also supplies the categories for the tab bar.
        mBinding.rvContent.autoRefresh();
    }

    public void initLoadSectionBar() {
        // Tabs are built only once. Later refreshes refill categoryList but leave the existing
        // tabs unchanged.
        if (mBinding.sectionBar.getTabCount() > 0) {
            return;
        }

        // Picks the tab whose category id equals currentCategoryId; if none matches, the first tab
        // stays selected.
        int defaultTabIndex = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            AppRecommendCategory appRecommendCategory = categoryList.get(i);
            if (currentCategoryId != null && currentCategoryId.equals(appRecommendCategory.id)) {
                defaultTabIndex = i;
            }
            // TabEntity takes icon ids, but setIconVisible(false) below hides them, so only the
            // category names show.
            mTabEntities.add(new TabEntity(appRecommendCategory.name, R.mipmap.icon_tab_home, R.mipmap.icon_tab_home));
        }

        mBinding.sectionBar.setIconVisible(false);
        mBinding.sectionBar.setTabData(mTabEntities);

        mBinding.sectionBar.setCurrentTab(defaultTabIndex);
        mBinding.sectionBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position back to its category. It switches the filter and reloads
                // from page 1 through onRefresh.
                AppRecommendCategory appRecommendCategory = categoryList.get(position);
                currentCategoryId = appRecommendCategory.id;

                mBinding.rvContent.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void requestProductList(Boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        // For example, when launched with category 5 and no response yet, it sends 5. After a
        // refresh, it sends the recommend_category_id the server returned.
        Integer requestCategoryId = initCategoryId;
        if(currentCategoryId != null) {
            requestCategoryId = currentCategoryId;
        }

        new JumperHttpEngine().requestRecommendOutletList(requestCategoryId, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseRecommendOutletList responseRecommendOutletList = (ResponseRecommendOutletList)response;
                if(responseRecommendOutletList.code == 0){
                    boolean noMore = true;

                    // Only a refresh replaces the outlets, refills the categories and adopts the
                    // server's category id. Load-more only appends outlets.
                    if(is_refresh) {
                        dataAdapter.setNewData(responseRecommendOutletList.data.recommend_outlet_list);

                        categoryList.clear();
                        categoryList.addAll(responseRecommendOutletList.data.recommend_category_list);

                        currentCategoryId = responseRecommendOutletList.data.recommend_category_id;
                        initLoadSectionBar();
                    }else{
                        dataAdapter.addData(responseRecommendOutletList.data.recommend_outlet_list);
                    }

                    // A full page keeps load-more enabled and moves both counters on; a short page
                    // marks the end.
                    if (responseRecommendOutletList.data.recommend_outlet_list.size() >= pageModel.page_size) {
                        noMore = false;
                        pageModel.current_page += 1;
                        pageModel.next_page += 1;
                    }
                    mBinding.rvContent.finishRefreshSuccess(noMore);
                }else{
                    mBinding.rvContent.finishRefreshFailed();

                    ToastUtils.showToast(responseRecommendOutletList.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mBinding.rvContent.finishRefreshFailed();

                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestProductList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestProductList(true);
    }

    /**
     * Leaves the extra out for a null id, which is what lets onNewCreate tell "no category" apart
     * from a real id.
     */
    public static Intent createIntent(Context context, Integer categoryId) {
        Intent intent = new Intent(context, RecommendListActivity.class);
        if (categoryId != null) {
            intent.putExtra(EXTRA_PARAM_CATEGORY_ID, categoryId);
        }
        return intent;
    }

}
