/*
 * Lists radio items page by page, grouped by category tabs. A refresh (on start, on pull-down or
 * on a tab change) asks for page 1 of the current category and replaces the list, the category
 * list and the current category with what the server returns; load-more appends the next page.
 * Paging state lives in pageModel and moves forward only after a full successful page. The tab bar
 * is built once, from the first successful refresh, and tapping an item opens RadioContentActivity
 * for that item's id.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.galdevex.shop.adapter.RadioListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.bean.TabEntity;
import com.galdevex.shop.databinding.ActivityRadioListBinding;
import com.galdevex.shop.model.AppRadioCategory;
import com.galdevex.shop.model.AppRadioContent;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseRadioList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RadioListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    ActivityRadioListBinding mBinding;
    RadioListAdapter radioListAdapter;
    /**
     * next_page is the page sent to the server; a refresh resets it to 1, and each full page moves
     * it on by one.
     */
    PageModel pageModel = new PageModel();
    /**
     * Stays null until a tab is chosen or a refresh response sets it; it is sent as the category
     * filter in every list request.
     */
    Integer currentRadioCategoryId = null;
    List<AppRadioCategory> categoryList = new ArrayList<>();
    /**
     * Filled only once, because initLoadSectionBar returns early as soon as the bar has tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏标志
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_radio_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);


        radioListAdapter = new RadioListAdapter();
        mBinding.rvContent.setEmptyText("暂无相关电台内容");
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.bindToAdapter(radioListAdapter);
        radioListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so the clicked item's id is what
                // RadioContentActivity receives.
                AppRadioContent radioContent = radioListAdapter.getItem(position);
                startActivity(RadioContentActivity.createIntent(RadioListActivity.this, radioContent.id));
            }
        });
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void initData() {
        // Starts a refresh on the list; with this activity set as the refresh listener, it reaches
        // onRefresh and so requestProductList(true).
        mBinding.rvContent.autoRefresh();
    }


    /**
     * Later refreshes still replace categoryList but never rebuild the tabs, so a tab position
     * maps to categoryList.get(position) only while the server keeps the same category order.
     */
    public void initLoadSectionBar() {
        if (mBinding.sectionBar.getTabCount() > 0) {
            return;
        }
        // Stays 0 (the first tab) when no category is selected or none matches; for example, a
        // current id found at index 2 selects tab 2.
        int current_tab = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            AppRadioCategory category = categoryList.get(i);
            if (currentRadioCategoryId != null && category.id == currentRadioCategoryId) {
                current_tab = i;
            }
            // Both icon states use the same image, and icons are hidden just below.
            mTabEntities.add(new TabEntity(category.name, R.mipmap.icon_tab_home, R.mipmap.icon_tab_home));
        }
        mBinding.sectionBar.setIconVisible(false);
        mBinding.sectionBar.setTabData(mTabEntities);
        mBinding.sectionBar.setCurrentTab(current_tab);
        mBinding.sectionBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppRadioCategory category = categoryList.get(position);
                // Switching tabs stores the new category and refreshes, so page 1 of that category
                // replaces the list.
                currentRadioCategoryId = category.id;
                mBinding.rvContent.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Example with page_size 20: a refresh sends page 1; 20 items move next_page to 2 and keep
     * load-more open, while 7 items mark the list finished. On a failure or a non-zero code the
     * counters stay as they were, so the next load-more asks for the same page.
     */
    public void requestProductList(Boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestRadioList(currentRadioCategoryId, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseRadioList response = (ResponseRadioList) object;
                if (response.code == 0) {
                    if (is_refresh) {
                        // Only a refresh replaces the items and categories and takes the server's
                        // chosen category as current; load-more just appends items.
                        radioListAdapter.setNewData(response.data.radio_content_list);
                        categoryList.clear();
                        categoryList.addAll(response.data.radio_category_list);
                        currentRadioCategoryId = response.data.radio_category_id;
                        initLoadSectionBar();
                    } else {
                        radioListAdapter.addData(response.data.radio_content_list);
                    }

                    Boolean is_finished = false;
                    if (response.data.radio_content_list.size() >= pageModel.page_size) {
                        pageModel.current_page ++;
                        pageModel.next_page ++;
                    } else {
                        is_finished = true;
                    }

                    mBinding.rvContent.finishRefreshSuccess(is_finished);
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
        requestProductList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestProductList(true);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RadioListActivity.class);
        return intent;
    }
}
