/*
 * Runs product search for one outlet. The screen swaps among three panels depending on the query
 * box: search history, live keyword tips and paged results. Typing non-empty text fetches tips.
 * Submitting, or tapping a tip or history entry, goes through restartSearch, which stores the
 * words, empties the results, records history and triggers the result list's auto refresh. The
 * refresh and load-more callbacks choose the normal-product or info-product request by
 * productType, and both requests advance one shared pageModel.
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
import com.galdevex.shop.adapter.ProductSearchAdapter;
import com.galdevex.shop.adapter.SearchHistoryListAdapter;
import com.galdevex.shop.adapter.SearchTipListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityShopMainSearchBinding;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.SearchWordsTip;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.response.ResponseSearchTipList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;

/**
 * Serves as the refresh and load-more listener of rvContent. onQueryTextChange, onQueryTextSubmit
 * and onQueryTextClose are overrides inherited from BaseActivity and are driven by the title bar's
 * search input.
 */
public class ShopMainSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    ActivityShopMainSearchBinding mBinding;
    /**
     * Intent extra keys that createIntent writes and onNewCreate reads back.
     */
    public static String EXTRA_PARAM_OUTLET_ID = "extra_param_outlet_id";
    public static String EXTRA_PARAM_OUTLET_PRODUCT_TYPE = "extra_param_outlet_product_type";
    ProductSearchAdapter dataAdapter = null;
    SearchTipListAdapter tipAdapter = null;
    SearchHistoryListAdapter historyAdapter = null;

    /**
     * The query sent by both result requests. Only restartSearch changes it, so paging keeps using
     * the last submitted words even after the box is edited.
     */
    private String words = "";
    private int nextStartWordIndex = 0;
    /**
     * Read with a default of 0, so it holds 0 rather than null when the extra is absent.
     */
    private Long outlet_id = null;
    private ProductTypeEnum productType = null;

    @Override
    protected void onNewCreate(Bundle saved_instance) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        this.outlet_id = getIntent().getLongExtra(ShopMainSearchActivity.EXTRA_PARAM_OUTLET_ID, 0);
        // A missing extra falls back to value 1 before valueToSelf maps it to an enum constant.
        this.productType = ProductTypeEnum.valueToSelf(getIntent().getIntExtra(ShopMainSearchActivity.EXTRA_PARAM_OUTLET_PRODUCT_TYPE, 1));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_main_search);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);
        //搜索结果列表
        dataAdapter = new ProductSearchAdapter();
        // The adapter can hold either result type, so the tapped item is dispatched by its runtime
        // class. Any other type opens nothing.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Object obj = dataAdapter.getItem(i);
                if (obj instanceof AppOutletProduct) {
                    AppOutletProduct product = (AppOutletProduct) obj;
                    startActivity(ShopProductActivity.createIntent(ShopMainSearchActivity.this, product.product_union_id));
                } else if (obj instanceof AppInfoProduct) {
                    AppInfoProduct product = (AppInfoProduct) obj;
                    startActivity(ShopInfoProductActivity.createIntent(ShopMainSearchActivity.this, product.id));
                }

            }
        });
        mBinding.rvContent.setEmptyText("未找到搜索结果");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        LinearLayoutManager layout_manager = new LinearLayoutManager(this);
        mBinding.rvContent.setLayoutManager(layout_manager);
        // Pull-to-refresh and scroll-to-bottom on rvContent call back into onRefresh and
        // onLoadMore below.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        //搜索候选列表
        tipAdapter = new SearchTipListAdapter(R.layout.view_search_tip_list_item);
        // A tapped tip is copied into the search box and then runs a full search.
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SearchWordsTip item = tipAdapter.getItem(i);
                setQueryTextAndSearch(item.words);
            }
        });
        mBinding.rvSearchTip.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvSearchTip.setAdapter(tipAdapter);
        LinearLayoutManager tip_layout_manager = new LinearLayoutManager(this);
        mBinding.rvSearchTip.setLayoutManager(tip_layout_manager);

        //历史记录
        historyAdapter = new SearchHistoryListAdapter(R.layout.view_search_tip_list_item);
        // History entries are plain strings and are searched exactly like tips.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                String item = historyAdapter.getItem(i);
                setQueryTextAndSearch(item);
            }
        });
        mBinding.rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvHistory.setAdapter(historyAdapter);
        LinearLayoutManager history_layout_manager = new LinearLayoutManager(this);
        mBinding.rvHistory.setLayoutManager(history_layout_manager);
        // History is loaded before the history panel is shown as the initial state.
        historyAdapter.loadHistory();

        showView(mBinding.llHistory);

        mBinding.titlebar.showInput(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onQueryTextChange(String newText) {
        // Each non-empty change fires its own tip request. Clearing the text goes back to the
        // history panel instead.
        if (Utils.valid(newText)) {
            showView(mBinding.rvSearchTip);
            requestTipList(newText);
        } else {
            showView(mBinding.llHistory);
        }
    }

    @Override
    public void onQueryTextSubmit(String newText) {
        // A blank submission only shows a toast and leaves the current panel and results
        // untouched.
        if (!Utils.valid(newText)) {
            ToastUtils.showToast("请输入搜索内容");
            return;
        }
        restartSearch(newText);
    }

    @Override
    public void onQueryTextClose() {
        Utils.hideInput(this);
        showView(mBinding.llHistory);
    }

    /**
     * Keeps exactly one of the three panels visible by matching the argument's id. A view that is
     * none of the three changes nothing.
     */
    public void showView(View view) {
        Integer view_id = view.getId();
        if (view_id == mBinding.llHistory.getId()) {
            mBinding.llHistory.setVisibility(View.VISIBLE);
            mBinding.rvSearchTip.setVisibility(View.GONE);
            mBinding.rvContent.setVisibility(View.GONE);
        } else if (view_id == mBinding.rvContent.getId()) {
            mBinding.llHistory.setVisibility(View.GONE);
            mBinding.rvSearchTip.setVisibility(View.GONE);
            mBinding.rvContent.setVisibility(View.VISIBLE);
        } else if (view_id == mBinding.rvSearchTip.getId()) {
            mBinding.llHistory.setVisibility(View.GONE);
            mBinding.rvSearchTip.setVisibility(View.VISIBLE);
            mBinding.rvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the text into the search box so it matches the words being searched, then runs the
     * same path as a typed submission.
     */
    public void setQueryTextAndSearch(String query_text) {
        mBinding.titlebar.setSearchInput(query_text);
        restartSearch(query_text);
    }

    /**
     * Takes the View parameter of a click handler, so the layout can bind it through the activity
     * variable set in onNewCreate.
     */
    public void onClearHistoryClick(View view) {
        Utils.hideInput(this);
        historyAdapter.clearHistory();
    }

    /**
     * The order matters here. words must be set before autoRefresh, because the refresh callback
     * reads it to build the request. The old results are cleared first so they do not show while
     * the new page loads.
     */
    public void restartSearch(String query_text) {
        Utils.hideInput(this);
        words = query_text;
        dataAdapter.setNewData(new ArrayList<>());
        mBinding.rvContent.autoRefresh();
        historyAdapter.addHistory(query_text);
        showView(mBinding.rvContent);
    }

    /**
     * A paging cursor shared by both request methods. next_page is the page number sent to the
     * server and current_page counts pages already loaded. A refresh resets them to 1 and 0.
     */
    PageModel pageModel = new PageModel();

    /**
     * With is_refresh true, page 1 is requested and the list is replaced; with false, the next
     * page is appended. For example, with page_size 20: a refresh asks for page 1; 20 items back
     * moves next_page to 2 and keeps load-more open; 12 items back sets no_more.
     */
    public void requestSearchOutletProductList(final Boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        Integer search_type = 1;
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestSearchOutletProduct(words, search_type, outlet_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                ResponseOutletProductList response = ((ResponseOutletProductList) result);
                if (response.code == 0) {
                    Boolean no_more = false;
                    if (is_refresh) {
                        dataAdapter.setNewNormalData(response.data.outlet_product_list);
                    } else {
                        dataAdapter.addData(response.data.outlet_product_list);
                    }
                    // A full page means more may follow. If the final page is exactly full, one
                    // more request returns fewer items and ends paging then.
                    if (response.data.outlet_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        no_more = true;
                    }
                    // Ends the refresh or load-more spinner. no_more tells the list whether
                    // further load-more is allowed.
                    mBinding.rvContent.finishRefreshSuccess(no_more);
                } else {
                    // A server error code ends the spinner as failed and shows the server message.
                    // pageModel is not advanced, so a retry requests the same page.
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
     * Follows the same paging flow as requestSearchOutletProductList, but reads info_product_list
     * and replaces data through setNewInfoData instead of setNewNormalData.
     */
    public void requestSearchOutletInfoProductList(final Boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        Integer search_type = 1;
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestSearchOutletInfoProductList(words, search_type, outlet_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                ResponseInfoProductList response = ((ResponseInfoProductList) result);
                if (response.code == 0) {
                    Boolean no_more = false;
                    if (is_refresh) {
                        dataAdapter.setNewInfoData(response.data.info_product_list);
                    } else {
                        dataAdapter.addData(response.data.info_product_list);
                    }
                    if (response.data.info_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        no_more = true;
                    }
                    mBinding.rvContent.finishRefreshSuccess(no_more);
                } else {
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
     * Replaces the tip list with the server's suggestions. On failure it only shows a toast and
     * the tip panel keeps its previous items.
     */
    public void requestTipList(String query_text) {
        new JumperHttpEngine().requestSearchTip(query_text, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                ResponseSearchTipList response = ((ResponseSearchTipList) result);
                if (response.code == 0) {
                    tipAdapter.setNewData(response.data.search_words_tip_list);
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Any productType other than NormalProduct is served by the info-product request.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (this.productType.equals(ProductTypeEnum.NormalProduct)) {
            requestSearchOutletProductList(false);
        } else {
            requestSearchOutletInfoProductList(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (this.productType.equals(ProductTypeEnum.NormalProduct)) {
            requestSearchOutletProductList(true);
        } else {
            requestSearchOutletInfoProductList(true);
        }
    }

    /**
     * Stores the outlet id and the enum's int value, which onNewCreate reads back with
     * getLongExtra and getIntExtra.
     */
    public static Intent createIntent(Context context, Long outlet_id, ProductTypeEnum productType) {
        Intent intent = new Intent(context, ShopMainSearchActivity.class);
        intent.putExtra(EXTRA_PARAM_OUTLET_ID, outlet_id);
        intent.putExtra(EXTRA_PARAM_OUTLET_PRODUCT_TYPE, productType.getValue());
        return intent;
    }
}
