/*
 * Shows a paged list of the user's tickets, optionally filtered to one order, and opens
 * TicketDetailActivity when a row is tapped. Refresh and load-more both go through
 * requestUserTicketList. It resets pageModel on refresh, asks for pageModel.next_page, and on
 * success passes the page to reloadTicketList before moving the counters forward. reloadTicketList
 * reads current_page before the increment, so a page counts as the first exactly when current_page
 * is still 0. A page shorter than page_size marks the end of the data.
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
import com.galdevex.shop.adapter.TicketListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityTicketListBinding;
import com.galdevex.shop.model.AppTicket;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseTicketList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.List;

public class TicketListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Present only when createIntent was given an order id that is neither null nor 0.
     */
    public static String EXTRA_PARAM_ORDER_ID = "extra_param_order_id";

    ActivityTicketListBinding mBinding;

    TicketListAdapter dataAdapter = null;
    /**
     * current_page counts the pages already loaded, and next_page is the page number sent to the
     * server, starting at 1 after a refresh.
     */
    PageModel pageModel = new PageModel();

    /**
     * Stays null when the extra is absent, and is passed unchanged to requestTicketList.
     */
    Long order_id = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        if (getIntent().hasExtra(EXTRA_PARAM_ORDER_ID)) {
            order_id = getIntent().getLongExtra(EXTRA_PARAM_ORDER_ID, 0);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new TicketListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTicket arrival = dataAdapter.getItem(position);
                // Opens the detail screen with the tapped ticket's id.
                startActivity(TicketDetailActivity.createIntent(TicketListActivity.this, arrival.id));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("还没有工单");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Starts the first load through onRefresh, which requests page 1.
        mBinding.rvContent.autoRefresh();
    }

    public void reloadTicketList(List<AppTicket> list) {
        // The first page replaces the adapter data; later pages are appended to it.
        if (pageModel.current_page == 0) {
            dataAdapter.setNewData(list);
        } else {
            dataAdapter.addData(list);
        }
    }

    public void requestUserTicketList(Boolean is_refresh) {
        if (is_refresh) {
            // Reset so the response replaces the list and the first page is requested.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        new JumperHttpEngine().requestTicketList(order_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseTicketList res = (ResponseTicketList) response;
                if (res.code == 0) {
                    reloadTicketList(res.data.ticket_list);
                    Boolean is_last_page = false;
                    // A full page moves both counters forward. With a page_size of 10, a first
                    // page of 10 items sets current_page to 1 and next_page to 2, so load-more
                    // asks for page 2. A shorter page leaves the counters as they are and marks
                    // the last page.
                    if (res.data.ticket_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        is_last_page = true;
                    }
                    // true turns off further load-more, and false ends the load normally.
                    mBinding.rvContent.finishRefreshSuccess(is_last_page);
                } else {
                    // The counters are unchanged, so a retry asks for the same page again.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(res.msg);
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
        requestUserTicketList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestUserTicketList(true);
    }

    /**
     * 创建跳转对象
     */
    public static Intent createIntent(Context context, Long order_id) {
        Intent i = new Intent(context, TicketListActivity.class);
        // A null or 0 id leaves the extra out, which makes the list unfiltered.
        if (Utils.validAndNot0(order_id)) {
            i.putExtra(EXTRA_PARAM_ORDER_ID, order_id);
        }
        return i;
    }
}
