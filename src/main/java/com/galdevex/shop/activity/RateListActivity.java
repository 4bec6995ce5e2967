/*
 * Shows the reviews for one product as a paged list that can be filtered by rating and pulled to
 * refresh. onNewCreate reads the product id, currency and rating counts from the launch Intent,
 * then wires the list, adapter and refresh callbacks. Both pull-to-refresh and load-more go
 * through requestOrderRateList, which shares one PageModel cursor and sends the current filterType
 * with each request. Tapping a filter tab changes filterType, repaints the tab strip with
 * reloadTabLine and reloads from the first page. Tapping a review opens its discussion screen with
 * the review id and currency.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.RateListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityRateListBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOrderRateItem;
import com.galdevex.shop.modelenum.RateFilterType;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseRateItemList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RateListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Intent extra keys: createIntent writes them and onNewCreate reads them back, so both sides
     * depend on these same constants.
     */
    public static String EXTRA_PARAM_PRODUCT_UNION_ID = "extra_param_product_union_id";
    public static String EXTRA_PARAM_CURRENCY = "extra_param_currency";
    public static String EXTRA_PARAM_RATE_COUNT = "extra_param_rate_count";
    public static String EXTRA_PARAM_RATE_COUNT_GOOD = "extra_param_rate_count_good";
    public static String EXTRA_PARAM_RATE_COUNT_MID = "extra_param_rate_count_mid";
    public static String EXTRA_PARAM_RATE_COUNT_LOW = "extra_param_rate_count_low";

    ActivityRateListBinding mBinding;
    RateListAdapter dataAdapter = null;
    /**
     * Selected rating filter. Its getValue() goes out with every list request, and reloadTabLine
     * highlights the matching tab; it starts as All.
     */
    RateFilterType filterType = RateFilterType.All;
    /**
     * Paging cursor shared by refresh and load-more. It is built in the constructor so it exists
     * before the first request runs.
     */
    PageModel pageModel;

    String product_union_id = null;
    String currency = null;
    /**
     * Review totals from the Intent; the good, mid and low counts appear in the filter tab labels.
     */
    Integer rate_count = null;
    Integer rate_count_good = null;
    Integer rate_count_mid = null;
    Integer rate_count_low = null;

    public RateListActivity()
    {
        pageModel = new PageModel();
    }

    @Override
    protected void onNewCreate(Bundle savedInstanceState)
    {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityStyleHelper.transparentStatusBar(this);

        product_union_id = getIntent().getStringExtra(EXTRA_PARAM_PRODUCT_UNION_ID);
        currency = getIntent().getStringExtra(EXTRA_PARAM_CURRENCY);
        // The default of 0 means a missing count shows as "(0)" in its tab label instead of
        // failing.
        rate_count = getIntent().getIntExtra(EXTRA_PARAM_RATE_COUNT, 0);
        rate_count_good = getIntent().getIntExtra(EXTRA_PARAM_RATE_COUNT_GOOD, 0);
        rate_count_mid = getIntent().getIntExtra(EXTRA_PARAM_RATE_COUNT_MID, 0);
        rate_count_low = getIntent().getIntExtra(EXTRA_PARAM_RATE_COUNT_LOW, 0);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new RateListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_1));
        mBinding.rvContent.setEmptyText("暂无评价");
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        // The activity takes both refresh and load-more callbacks, and each of them ends up in
        // requestOrderRateList with a different is_refresh flag.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which setNewData and addData
                // keep in step with what is on screen.
                AppOrderRateItem appOrderRateItem = dataAdapter.getItem(position);
                startActivity(RateDiscussListActivity.createIntent(RateListActivity.this, appOrderRateItem.id, currency));
            }
        });

        // Registration works because onEventBus is a @Subscribe method. onDestroy unregisters so
        // the bus stops holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives MessageEvent posts on the main thread; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
    }

    @Override
    protected void initData() {
        // Paints the tab labels and highlight before any data arrives, so the counts are visible
        // at once.
        reloadTabLine();

        // autoRefresh fires onRefresh, which requests page 1 for the current filter.
        mBinding.rvContent.autoRefresh();
    }

    /**
     * Builds a vertical divider that draws the given drawable between rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId)
    {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(drawableId));
        return itemDecoration;
    }

    public void onTabClick(View view)
    {
        // Reset to All first, so a view whose id matches no case falls back to the All filter.
        filterType = RateFilterType.All;
        switch (view.getId())
        {
            case R.id.btn_filter_all:
                filterType = RateFilterType.All;
                break;

            case R.id.btn_filter_good:
                filterType = RateFilterType.Good;
                break;

            case R.id.btn_filter_mid:
                filterType = RateFilterType.Mid;
                break;

            case R.id.btn_filter_low:
                filterType = RateFilterType.Low;
                break;
        }
        reloadTabLine();

        // The filter changed, so the list is reloaded from page 1 instead of appending to results
        // from the old filter.
        mBinding.rvContent.autoRefresh();
    }

    public void reloadTabLine()
    {
        {
            // Labels are rebuilt from the Intent counts on each call; for example, rate_count_good
            // of 12 gives "好评(12)".
            mBinding.btnFilterAll.setText("全部");
            mBinding.btnFilterGood.setText(String.format("好评(%d)", rate_count_good));
            mBinding.btnFilterMid.setText(String.format("中评(%d)", rate_count_mid));
            mBinding.btnFilterLow.setText(String.format("差评(%d)", rate_count_low));

            // Every tab is reset to a white background and gray text first, so only the tab picked
            // in the switch below ends up underlined and orange.
            mBinding.btnFilterAll.setBackgroundResource(R.color.white);
            mBinding.btnFilterGood.setBackgroundResource(R.color.white);
            mBinding.btnFilterMid.setBackgroundResource(R.color.white);
            mBinding.btnFilterLow.setBackgroundResource(R.color.white);

            int colorFilterText = getResources().getColor(R.color.exp_text_gray_1);
            int colorFilterActive = getResources().getColor(R.color.exp_button_orange_1);

            mBinding.btnFilterAll.setTextColor(colorFilterText);
            mBinding.btnFilterGood.setTextColor(colorFilterText);
            mBinding.btnFilterMid.setTextColor(colorFilterText);
            mBinding.btnFilterLow.setTextColor(colorFilterText);

            switch (filterType)
            {
                case All:
                    mBinding.btnFilterAll.setBackgroundResource(R.drawable.button_orange_underline);
                    mBinding.btnFilterAll.setTextColor(colorFilterActive);
                    break;

                case Good:
                    mBinding.btnFilterGood.setBackgroundResource(R.drawable.button_orange_underline);
                    mBinding.btnFilterGood.setTextColor(colorFilterActive);
                    break;

                case Mid:
                    mBinding.btnFilterMid.setBackgroundResource(R.drawable.button_orange_underline);
                    mBinding.btnFilterMid.setTextColor(colorFilterActive);
                    break;

                case Low:
                    mBinding.btnFilterLow.setBackgroundResource(R.drawable.button_orange_underline);
                    mBinding.btnFilterLow.setTextColor(colorFilterActive);
                    break;
            }
        }

        // Besides repainting, this also starts a refresh of the list.
        mBinding.rvContent.autoRefresh();
    }

    /**
     * Replaces the whole list; it is used for first-page results, while load-more appends with
     * addData.
     */
    public void reloadRateItemList(List<AppOrderRateItem> rateItemList)
    {
        dataAdapter.setNewData(rateItemList);
        dataAdapter.notifyDataSetChanged();
    }

    public void requestOrderRateList(boolean is_refresh)
    {
        if (is_refresh)
        {
            // A refresh restarts paging: current_page 0 means no page is loaded yet, and next_page
            // 1 is the page this request asks for.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        // The request carries the product id, the filter value, the page being asked for and the
        // page size.
        new JumperHttpEngine().requestRateItemList(product_union_id, filterType.getValue(),
                pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        ResponseRateItemList responseRateItemList = (ResponseRateItemList)response;
                        // Code 0 means success. Any other code ends the refresh as failed and
                        // shows the server's msg.
                        if(responseRateItemList.code == 0){
                            if (is_refresh) {
                                reloadRateItemList(responseRateItemList.data.rate_item_list);
                            } else {
                                dataAdapter.addData(responseRateItemList.data.rate_item_list);
                            }

                            boolean noMore = true;
                            // A full page suggests more may follow, so both counters move on. With
                            // page_size 10, a refresh returning 10 items sets next_page to 2 and
                            // leaves load-more enabled; 4 items leave next_page at 1 and set
                            // noMore.
                            if (responseRateItemList.data.rate_item_list.size() >= pageModel.page_size) {
                                noMore = false;
                                pageModel.current_page += 1;
                                pageModel.next_page += 1;
                            }

                            // Ends the refresh or load-more spinner; noMore true stops further
                            // load-more requests.
                            mBinding.rvContent.finishRefreshSuccess(noMore);
                        }else{
                            mBinding.rvContent.finishRefreshFailed();
                            ToastUtils.showToast(responseRateItemList.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure ends the spinner and shows the generic network error
                        // tip.
                        mBinding.rvContent.finishRefreshFailed();
                        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOrderRateList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOrderRateList(true);
    }

    /**
     * Builds the launch Intent with every value onNewCreate expects; counts passed as null read
     * back as 0.
     */
    public static Intent createIntent(Context context, String product_union_id, String currency, Integer rate_count,
                                      Integer rate_count_good, Integer rate_count_mid, Integer rate_count_low)
    {
        Intent intent = new Intent(context, RateListActivity.class);
        intent.putExtra(EXTRA_PARAM_PRODUCT_UNION_ID, product_union_id);
        intent.putExtra(EXTRA_PARAM_CURRENCY, currency);
        intent.putExtra(EXTRA_PARAM_RATE_COUNT, rate_count);
        intent.putExtra(EXTRA_PARAM_RATE_COUNT_GOOD, rate_count_good);
        intent.putExtra(EXTRA_PARAM_RATE_COUNT_MID, rate_count_mid);
        intent.putExtra(EXTRA_PARAM_RATE_COUNT_LOW, rate_count_low);
        return intent;
    }
}
