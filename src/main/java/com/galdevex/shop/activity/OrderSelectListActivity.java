/*
 * Shows the user's orders in a paged, pull-to-refresh list and hands the id of the tapped order
 * back to the caller. The activity is its own refresh and load-more listener: a refresh resets
 * pageModel to the first page and replaces the list, and load-more requests pageModel.next_page
 * and appends. A full page advances the page counters, and a shorter page marks the list finished.
 * Callers start it with createIntent and read the chosen id with obtainResult.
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
import com.galdevex.shop.adapter.OrderSelectListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityOrderSelectListBinding;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.modelenum.OrderTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOrderList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class OrderSelectListActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    /**
     * Result extra key; finishActivityResult writes the chosen order id under it, and obtainResult
     * reads it back.
     */
    public static String EXTRA_RETURN_APP_ORDER_ID = "extra_return_app_order_id";

    ActivityOrderSelectListBinding mBinding;
    OrderSelectListAdapter dataAdapter = null;
    /**
     * Paging state shared by refresh and load-more; only a refresh resets it.
     */
    PageModel pageModel = new PageModel();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_select_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new OrderSelectListAdapter();
        // Tapping a row ends the activity at once with that order's id.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOrder order = dataAdapter.getItem(position);
                finishActivityResult(order);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("暂无订单记录");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mBinding.rvContent.autoRefresh();
    }

    public void onAddClick(View sender) {
        startActivity(AddressEditActivity.createIntent(this, null));
    }

    public void reloadOrderList(List<AppOrder> orderList) {
        dataAdapter.setNewData(orderList);
    }

    /**
     * When isClearPage is true, the counters are reset so that page 1 is requested; otherwise the
     * request reuses the pending next_page.
     */
    public void requestOrderList(boolean isClearPage) {
        if(isClearPage) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        new JumperHttpEngine()
                .requestOrderList(OrderTypeEnum.All.getValue(), pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
                    @Override
                    public void onSuccess(Object response) {

                        ResponseOrderList responseBase = (ResponseOrderList)(response);
                        if(responseBase.code == 0) {

                            // The first page replaces the adapter data; later pages are appended.
                            if(isClearPage) {
                                reloadOrderList(responseBase.data.order_list);
                            }
                            else {
                                dataAdapter.addData(responseBase.data.order_list);
                            }
                            // A full page means there may be more to load
                            Boolean finished = false;
                            // With page_size 10, a reply of 10 rows moves next_page from 1 to 2
                            // and leaves the list open. A reply of 7 rows keeps the counters and
                            // reports finished, so no further page is expected.
                            if(responseBase.data.order_list.size() >= pageModel.page_size) {
                                pageModel.current_page += 1;
                                pageModel.next_page += 1;
                            }
                            else {
                                finished = true;
                            }
                            mBinding.rvContent.finishRefreshSuccess(finished);
                        }
                        else {
                            // A non-zero code leaves pageModel unchanged, so the next load-more
                            // asks for the same page again.
                            mBinding.rvContent.finishRefreshFailed();
                            ToastUtils.showToast(responseBase.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A network failure also leaves the counters untouched, so a retry
                        // requests the same page.
                        mBinding.rvContent.finishRefreshFailed();
                        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOrderList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOrderList(false);
    }

    /**
     * Passes the key, the order id and a result code to the inherited finishActivityWithResult;
     * obtainResult reads the id back with the same key.
     */
    public void finishActivityResult(AppOrder order) {
        finishActivityWithResult(EXTRA_RETURN_APP_ORDER_ID, order.id, RESULT_CANCELED);
    }

    /**
     * Returns null when no data intent came back. Otherwise it reads the long stored under
     * EXTRA_RETURN_APP_ORDER_ID, and Bundle.getLong yields 0 if that key is absent.
     */
    public static Long obtainResult(Intent data) {
        if(data == null) {
            return null;
        }
        return data.getExtras().getLong(EXTRA_RETURN_APP_ORDER_ID);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderSelectListActivity.class);
    }
}
