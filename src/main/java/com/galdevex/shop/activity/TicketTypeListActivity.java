/*
 * Loads every ticket type in one request and lets the user pick one. The pick goes back to the
 * caller as a JSON string in the result Intent. initData starts the refresh, onRefresh calls
 * requestTicketTypeList, and a successful response replaces the adapter data. obtainResult is the
 * caller's side of the exchange: it parses the extra back into an AppTicketType.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.TicketTypeListAdapter;
import com.galdevex.shop.databinding.ActivityTicketTypeListBinding;
import com.galdevex.shop.model.AppTicketType;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseTicketTypeList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class TicketTypeListActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Key for the JSON-encoded AppTicketType that finishActivityResult puts in the result Intent
     * and obtainResult reads.
     */
    public static String EXTRA_RETURN_APP_TICKET_TYPE = "extra_return_app_ticket_type";

    ActivityTicketTypeListBinding mBinding;

    TicketTypeListAdapter dataAdapter = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new TicketTypeListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTicketType data = dataAdapter.getItem(position);
                // Tapping a row finishes this screen and hands that row's type back.
                finishActivityResult(data);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setOnRefreshListener(this);
        // Only refresh is enabled, because the full list comes in one response.
        mBinding.rvContent.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        mBinding.rvContent.autoRefresh();
    }

    public void onAddClick(View view) {
        startActivity(AddressEditActivity.createIntent(this, null));
    }

    public void reloadTicketTypeList(List<AppTicketType> addressList) {
        // Replaces any earlier rows on each refresh.
        dataAdapter.setNewData(addressList);
    }

    public void requestTicketTypeList() {
        new JumperHttpEngine().requestTicketTypeList(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseTicketTypeList res = (ResponseTicketTypeList) response;
                if (res.code == 0) {
                    reloadTicketTypeList(res.data.type_list);
                    // null ends only the refresh indicator, since there is no paging here.
                    mBinding.rvContent.finishRefreshSuccess(null);
                } else {
                    // On an error code the rows from the last successful load stay on screen.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestTicketTypeList();
    }

    public void finishActivityResult(AppTicketType data) {
        // fastjson turns the object into a JSON string so it can travel as a String extra.
        String info = JSON.toJSONString(data);
        finishActivityWithResult(EXTRA_RETURN_APP_TICKET_TYPE, info, RESULT_CANCELED);
    }

    public static AppTicketType obtainResult(Intent intent) {
        // A null Intent returns null without parsing anything.
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        String str = extras.getString(EXTRA_RETURN_APP_TICKET_TYPE);
        // Parses the JSON written by finishActivityResult back into an AppTicketType.
        return JSON.parseObject(str, AppTicketType.class);
    }

    /**
     * 创建跳转对象
     */
    public static Intent createIntent(Context context) {
        // Carries no extras, because the screen loads all types itself.
        Intent i = new Intent(context, TicketTypeListActivity.class);
        return i;
    }

}
