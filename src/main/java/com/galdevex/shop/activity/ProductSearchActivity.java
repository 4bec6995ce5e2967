/*
 * Product search screen that switches one area between three views: search history, live
 * suggestions while typing, and paged results. Section tabs come from the cached init data. The
 * selected tab drives a rotating, shuffled batch of hot-word tags and decides which search
 * endpoint fills the results. Every way of starting a search (submitting, tapping a suggestion, a
 * history entry or a tag) goes through restartSearch, which stores the query and starts a refresh.
 * onRefresh then snapshots the tab into searchSection, and both onRefresh and onLoadMore page
 * through one of two request methods that share pageModel and the result adapter.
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

import co.lujun.androidtagview.TagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.ProductSearchAdapter;
import com.galdevex.shop.adapter.SearchHistoryListAdapter;
import com.galdevex.shop.adapter.SearchTipListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityProductSearchBinding;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppSection;
import com.galdevex.shop.model.SearchWordsHot;
import com.galdevex.shop.model.SearchWordsTip;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.response.ResponseInitData;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.response.ResponseSearchTipList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementing the listener means the result list's pull-to-refresh and load-more gestures arrive
 * at onRefresh and onLoadMore here.
 */
public class ProductSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    ActivityProductSearchBinding mBinding;
    ProductSearchAdapter dataAdapter = null;
    SearchTipListAdapter tipAdapter = null;
    SearchHistoryListAdapter historyAdapter = null;

    /**
     * Query sent by both search requests; only restartSearch sets it, so load-more pages keep
     * using the submitted query even while the input box shows new text.
     */
    private String words = "";
    /**
     * Rotation position into the current section's hot words. It is kept across reloads and tab
     * switches, so each reload continues from where the last one stopped.
     */
    private int nextStartWordIndex = 0;

    /**
     * Paging state shared by both endpoints: a refresh resets it, and only a success with a full
     * page advances it.
     */
    PageModel pageModel = new PageModel();

    /**
     * Section of the selected tab; it starts as the first section of the init data and stays null
     * only when that list is empty.
     */
    private AppSection currentSection = null;
    /** The section that the current result list was first loaded for. */
    private AppSection searchSection = null;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new ProductSearchAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Results hold either of two model types, depending on which endpoint loaded them;
                // each type opens its own detail screen, and any other item is ignored.
                Object model = dataAdapter.getItem(position);
                if(model instanceof AppOutletProduct){
                    AppOutletProduct appOutletProduct = (AppOutletProduct)model;

                    ProductSearchActivity.this.startActivity(ShopProductActivity.createIntent(ProductSearchActivity.this, appOutletProduct.product_union_id));
                }
                else if(model instanceof AppInfoProduct){
                    AppInfoProduct appInfoProduct = (AppInfoProduct)model;

                    ProductSearchActivity.this.startActivity(ShopInfoProductActivity.createIntent(ProductSearchActivity.this, appInfoProduct.id));
                }
            }
        });
        mBinding.rvContent.setEmptyText("未找到搜索结果");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        mBinding.tabProduct.setTabTextColors(getResources().getColor(R.color.common_tv_grey), getResources().getColor(R.color.colorPrimary));
        mBinding.tabProduct.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        mBinding.tabProduct.setSelectedTabIndicatorHeight(2);
        mBinding.tabProduct.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Tabs are added in list order, so a tab's position equals its index in app_section_list,
        // which onTabSelected relies on.
        for(AppSection section : CacheStorage.getInstance().init_data.app_section_list){
            TabLayout.Tab tab = mBinding.tabProduct.newTab().setText(section.name);
            mBinding.tabProduct.addTab(tab);

            if(currentSection == null){
                currentSection = section;
            }
        }
        // The listener is registered after the loop, so adding tabs does not call onTabSelected;
        // that is why currentSection is set by hand above.
        mBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ResponseInitData.InitData initData = CacheStorage.getInstance().init_data;
                // Switching tabs only changes currentSection and the tags; results on screen and
                // searchSection stay as they are until the next refresh.
                currentSection = initData.app_section_list.get(tab.getPosition());
                reloadTagList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tipAdapter = new SearchTipListAdapter(R.layout.view_search_tip_list_item);
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchWordsTip model = tipAdapter.getItem(position);
                setQueryTextAndSearch(model.words);
            }
        });
        mBinding.rvSearchTip.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvSearchTip.setAdapter(tipAdapter);
        LinearLayoutManager tipLayoutManager = new LinearLayoutManager(this);
        mBinding.rvSearchTip.setLayoutManager(tipLayoutManager);

        historyAdapter = new SearchHistoryListAdapter(R.layout.view_search_tip_list_item);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String model = historyAdapter.getItem(position);
                setQueryTextAndSearch(model);
            }
        });
        mBinding.rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvHistory.setAdapter(historyAdapter);
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        mBinding.rvHistory.setLayoutManager(historyLayoutManager);
        // History is loaded once at creation; later searches add to it through restartSearch.
        historyAdapter.loadHistory();

        mBinding.vSearchTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                setQueryTextAndSearch(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        // Shows the first tag batch for the first section.
        reloadTagList();

        // The screen opens on the history view, before any text is typed.
        showView(mBinding.llHistory);

        mBinding.titlebar.showInput(this);
    }

    @Override
    protected void initData() {
    }

    public void reloadTagList(){
        CacheStorage cs = CacheStorage.getInstance();
        List<String> wordList = new ArrayList<>();

        List<SearchWordsHot> temp = new ArrayList<>();
        // Keeps only hot words whose section_id passes Utils.validAndNot0 and equals the current
        // section's id; with no current section, nothing is kept and the tag view is cleared.
        for(SearchWordsHot hotWrods : cs.init_data.search_words_hot_list){
            if(currentSection != null
            && Utils.validAndNot0(hotWrods.section_id)
            && hotWrods.section_id.equals(currentSection.id)){
                temp.add(hotWrods);
            }
        }

        List<SearchWordsHot> result = new ArrayList<>();
        // Takes up to 10 consecutive words starting at nextStartWordIndex, wrapping to 0. With 25
        // words and the index at 0, successive reloads show words 0–9, then 10–19, then 20–24
        // followed by 0–4, which leaves the index at 5. With only 4 words, all 4 are taken,
        // starting from the wrapped index.
        while(result.size() < 10 && result.size() < temp.size()){
            if(nextStartWordIndex > temp.size() - 1){
                nextStartWordIndex = 0;
            }
            SearchWordsHot searchWordsHot = temp.get(nextStartWordIndex);
            result.add(searchWordsHot);
            nextStartWordIndex++;
        }
        // Shuffling changes only the order within the batch, not which words are in it.
        Collections.shuffle(result);

        for(SearchWordsHot hotWrods : result){
            wordList.add(hotWrods.words);
        }

        mBinding.vSearchTag.setTags(wordList);
    }

    @Override
    public void onQueryTextChange(String newText) {
        // Any non-empty text shows suggestions and requests new ones; clearing the box returns to
        // history.
        if(Utils.valid(newText)){
            showView(mBinding.rvSearchTip);
            requestTipList(newText);
        }
        else {
            showView(mBinding.llHistory);
        }
    }

    @Override
    public void onQueryTextSubmit(String query) {
        //开始查询
        if(!Utils.valid(query)){
            ToastUtils.showToast("请输入搜索内容");
            return;
        }

        restartSearch(query);
    }

    @Override
    public void onQueryTextClose() {
        Utils.hideInput(this);
        showView(mBinding.llHistory);
    }


    //切换控件显示
    public void showView(View view){
        // Matches by view id; a view that is none of the three leaves all visibility unchanged.
        Integer id = view.getId();
        //历史搜索
        if(id == mBinding.llHistory.getId()){
            mBinding.llHistory.setVisibility(View.VISIBLE);
            mBinding.rvSearchTip.setVisibility(View.GONE);
            mBinding.rvContent.setVisibility(View.GONE);
        }
        //结果
        else if(id == mBinding.rvContent.getId()){
            mBinding.llHistory.setVisibility(View.GONE);
            mBinding.rvSearchTip.setVisibility(View.GONE);
            mBinding.rvContent.setVisibility(View.VISIBLE);
        }
        //提示
        else if(id == mBinding.rvSearchTip.getId()){
            mBinding.llHistory.setVisibility(View.GONE);
            mBinding.rvSearchTip.setVisibility(View.VISIBLE);
            mBinding.rvContent.setVisibility(View.GONE);
        }
    }

    public void setQueryTextAndSearch(String query){
        // Puts the chosen text into the input box, so the box shows the query actually being
        // searched.
        mBinding.titlebar.setSearchInput(query);
        restartSearch(query);
    }

    /************************************************************************/
    /** OnClick
     ************************************************************************/
    public void onReloadTagClick(View view){
        Utils.hideInput(this);
        reloadTagList();
    }

    public void onClearHistoryClick(View view){
        Utils.hideInput(this);
        historyAdapter.clearHistory();
    }


    /************************************************************************/
    /** Request/Setter/Functions
     ************************************************************************/
    public void restartSearch(String query){
        Utils.hideInput(this);
        // The query is stored and the old results are cleared before the refresh starts, so the
        // first page requested uses the new query and stale items are not shown while it loads.
        words = query;
        dataAdapter.setNewData(new ArrayList<Object>());
        mBinding.rvContent.autoRefresh();//自动刷新
        historyAdapter.addHistory(query);
        showView(mBinding.rvContent);
    }

    public void requestSearchProductList(final Boolean is_refresh){
        if(is_refresh){
            // A refresh restarts paging, so the request asks for page 1.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        Integer platform_id = 1;
        Integer outlet_id = null;
        // section_id is passed as null, so for normal products the section only chooses this
        // endpoint and does not filter the request.
        Integer section_id = null;

        new JumperHttpEngine().requestSearchProductList(words, platform_id, outlet_id, section_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseOutletProductList data = (ResponseOutletProductList)model;
                if(data.code == 0){
                    Boolean has_no_more = false;
                    if(is_refresh){
                        dataAdapter.setNewNormalData(data.data.outlet_product_list);
                    }
                    else {
                        dataAdapter.addData(data.data.outlet_product_list);
                    }

                    // A full page means more may follow. For a page size of 20, getting 20 items
                    // moves next_page from 1 to 2, while getting 7 marks the end and leaves the
                    // page unchanged.
                    if(data.data.outlet_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    }
                    else {
                        has_no_more = true;
                    }
                    mBinding.rvContent.finishRefreshSuccess(has_no_more);
                }
                else {
                    // On an error code or a network failure pageModel is not advanced, so the next
                    // load-more asks for the same page again.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void requestSearchInfoProductList(final Boolean is_refresh){
        if(is_refresh){
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        Integer app_info_type = 1;
        // Unlike the normal search, this one uses the category of the section the results are
        // loaded for, so searchSection must be set.
        Integer app_info_category_id = searchSection.app_info_category_id;

        new JumperHttpEngine().requestSearchInfoProductList(words, app_info_type, app_info_category_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseInfoProductList data = (ResponseInfoProductList)model;
                if(data.code == 0){
                    Boolean has_no_more = false;
                    if(is_refresh){
                        // Info products go through setNewInfoData rather than setNewNormalData;
                        // appending uses addData for both kinds.
                        dataAdapter.setNewInfoData(data.data.info_product_list);
                    }
                    else {
                        dataAdapter.addData(data.data.info_product_list);
                    }

                    // Same paging rule as the normal search: only a full page advances next_page.
                    if(data.data.info_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    }
                    else {
                        has_no_more = true;
                    }
                    mBinding.rvContent.finishRefreshSuccess(has_no_more);
                }
                else {
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });

    }

    /**
     * The parameter shadows the words field, so suggestions use the text being typed and leave the
     * submitted query untouched.
     */
    public void requestTipList(String words){
        new JumperHttpEngine().requestSearchTip(words, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseSearchTipList data = (ResponseSearchTipList)model;
                if(data.code == 0){
                    // Each successful response replaces the whole suggestion list.
                    tipAdapter.setNewData(data.data.search_words_tip_list);
                }
                else {
                    ToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    /************************************************************************/
    /** RefreshLoadMoreListener
     ************************************************************************/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Chooses the endpoint from the product type of the section the results were loaded for,
        // so switching tabs part-way through paging keeps the same endpoint.
        if(searchSection.product_type.equals(ProductTypeEnum.NormalProduct)){
            requestSearchProductList(false);
        }
        else {
            requestSearchInfoProductList(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Snapshots the selected tab so that later load-more calls use this section's endpoint and
        // category.
        searchSection = currentSection;
        if(searchSection.product_type.equals(ProductTypeEnum.NormalProduct)){
            requestSearchProductList(true);
        }
        else {
            requestSearchInfoProductList(true);
        }
    }

    /**
     * No extras are needed; sections and hot words come from CacheStorage.
     */
    public static Intent createIntent(Context context){
        Intent intent = new Intent(context, ProductSearchActivity.class);

        return intent;
    }

}
