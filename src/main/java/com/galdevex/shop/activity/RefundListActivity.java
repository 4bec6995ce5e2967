/*
 * Shows the refund records for one order in a list that can be pulled to refresh. The order id
 * comes from the launch Intent. initData and each pull call requestRefundList, which replaces the
 * whole list on success. There is no paging, so the helpers that end the spinner are called with
 * no load-more state.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.RefundListAdapter;
import com.galdevex.shop.databinding.ActivityRefundListBinding;
import com.galdevex.shop.model.AppOrderRefund;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOrderRefundList;
import com.galdevex.shop.utils.ActivityStyleHelper;

import java.util.List;

public class RefundListActivity extends BaseActivity implements OnRefreshListener {

    public static String EXTRA_PARAM_ORDER_ID = "extra_param_order_id";

    ActivityRefundListBinding mBinding;
    RefundListAdapter dataAdapter = null;
    /**
     * Order whose refunds are listed; it is set from the Intent in onNewCreate.
     */
    Long order_id = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState)
    {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityStyleHelper.transparentStatusBar(this);

        // A missing or null extra reads back as 0L, and that value is then sent in the request.
        order_id = getIntent().getLongExtra(EXTRA_PARAM_ORDER_ID, 0L);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new RefundListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);

        // Only a refresh listener is attached, so this screen never loads more pages.
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Requests directly instead of calling autoRefresh, so the first load shows no pull
        // spinner.
        requestRefundList();
    }

    public void onAddClick(View view)
    {
        // Opens AddressEditActivity with a null second argument.
        startActivity(AddressEditActivity.createIntent(this,null));
    }


    public void reloadRefundList(List<AppOrderRefund> refundList)
    {
        dataAdapter.setNewData(refundList);
    }

    public void requestRefundList()
    {
        new JumperHttpEngine().requestOrderRefundList(order_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseOrderRefundList responseOrderRefundList = (ResponseOrderRefundList)response;
                if(responseOrderRefundList.code == 0){
                    reloadRefundList(responseOrderRefundList.data.refund_list);
                    // Passing null only ends the refresh; the load-more state is left unchanged
                    // because this list is not paged.
                    finishRefreshSuccess(null);
                }else{
                    // A non-zero code ends the refresh as failed, with no message shown, and keeps
                    // the old list.
                    finishRefreshFailed();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                finishRefreshFailed();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestRefundList();
    }

    /**
     * noMore set to true marks the end of data, false ends a load-more normally, and null skips
     * load-more handling entirely.
     */
    public void finishRefreshSuccess(Boolean noMore)
    {
        mBinding.refreshLayout.finishRefresh(true);
        if(noMore != null) {
            if (noMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    public void finishRefreshFailed()
    {
        // Ends both refresh and load-more as failed, so neither spinner is left running.
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * The order id goes in as a boxed Long, and getLongExtra reads it back in onNewCreate.
     */
    public static Intent createIntent(Context context, Long order_id)
    {
        Intent intent = new Intent(context, RefundListActivity.class);
        intent.putExtra(EXTRA_PARAM_ORDER_ID, order_id);
        return intent;
    }
}
