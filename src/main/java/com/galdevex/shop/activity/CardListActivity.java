/*
 * Lists the user's ID cards with pull-to-refresh and a delete button per row, and can also act as
 * a picker. In select mode, set by the launching intent, tapping a row turns that card into JSON
 * and finishes with it as the result. The caller decodes it with obtainResult. requestIdcardList
 * loads the list on the first auto-refresh, on each pull, after a successful delete, and whenever
 * CardEditActivity posts UserIdcardChanged on EventBus.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.CardListAdapter;
import com.galdevex.shop.databinding.ActivityCardListBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUserIdcard;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseUserIdcardList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    ActivityCardListBinding mBinding;

    /**
     * The keys pair up: createIntent with onNewCreate, and finishActivityResult with obtainResult.
     */
    public static String EXTRA_PARAM_IS_SELECT_MODE = "extra_param_is_select_mode";
    public static String EXTRA_RETURN_IDCARD = "extra_return_idcard";
    CardListAdapter dataAdapter = null;
    Boolean isSelectMode = false;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        
        // Read first because the adapter setup below passes it to setSelectMode and checks it in
        // the item click listener.
        isSelectMode = getIntent().getBooleanExtra(EXTRA_PARAM_IS_SELECT_MODE, false);
        
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new CardListAdapter(R.layout.view_card_list_item);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside select mode a row tap does nothing; only the delete button reacts.
                if (isSelectMode) {
                    AppUserIdcard idcard = dataAdapter.getItem(position);
                    finishActivityResult(idcard);
                }
            }
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppUserIdcard idcard = dataAdapter.getItem(position);
                // Child clicks are sorted by view id, and only btn_delete is handled.
                if (view.getId() == R.id.btn_delete) {
                    requestIdcardDelete(idcard.id);
                }
            }
        });
        dataAdapter.setSelectMode(isSelectMode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("还没有证件");
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        // Unregistered in onDestroy before super.onDestroy runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Starts the refresh header, which calls onRefresh and so runs the first
        // requestIdcardList.
        mBinding.rvContent.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        // Reloads from the server instead of changing the adapter locally, so a newly added card
        // appears as the server stored it.
        if (event.getEventType().equals(EventTypeEnum.UserIdcardChanged)) {
            requestIdcardList();
        }
    }

    public void onAddClick(View view) {
        this.startActivity(CardEditActivity.createIntent(this));
    }

    public void reloadIdcardList(List<AppUserIdcard> dataList) {
        this.dataAdapter.setNewData(dataList);
    }

    /**
     * Code 0 replaces the whole adapter list and ends the refresh as a success. Other codes and
     * transport failures show a toast and end it as a failure, so the refresh indicator always
     * closes.
     */
    public void requestIdcardList() {
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestUserIdcardList(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object res) {
                ResponseUserIdcardList response = (ResponseUserIdcardList) res;
                if (response.code == 0) {
                    reloadIdcardList(response.data.user_idcard_list);
                    mBinding.rvContent.finishRefreshSuccess(null);
                } else {
                    ToastUtils.showToast(response.msg);
                    mBinding.rvContent.finishRefreshFailed();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvContent.finishRefreshFailed();
            }
        });
    }

    /**
     * Nothing is sent unless the user confirms. The id is copied to a final local for the
     * callbacks, and a successful delete reloads the full list instead of removing the row
     * locally.
     */
    public void requestIdcardDelete(Long id) {
        final Long idcardId = id;
        CommonUtils.showQuery(this, "确定删除吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean confirmed) {
                if (confirmed) {
                    JumperHttpEngine httpEngine = new JumperHttpEngine();
                    httpEngine.requestUserIdcardDelete(idcardId, new CommonHttpCallback() {
                        @Override
                        public void onSuccess(Object res) {
                            ResponseBase response = (ResponseBase) res;
                            if (response.code == 0) {
                                ToastUtils.showToast("操作成功");
                                requestIdcardList();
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
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestIdcardList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        
    }

    /**
     * The card goes back as a fastjson string under EXTRA_RETURN_IDCARD, and obtainResult reverses
     * the step.
     */
    public void finishActivityResult(AppUserIdcard idcard) {
        String jsonString = JSON.toJSONString(idcard);
        super.finishActivityWithResult(EXTRA_RETURN_IDCARD, jsonString, RESULT_CANCELED);
    }

    /**
     * A null intent gives null; otherwise the JSON stored under EXTRA_RETURN_IDCARD is parsed back
     * into an AppUserIdcard.
     */
    public static AppUserIdcard obtainResult(Intent intent) {
        if (intent == null) {
            return null;
        }

        Bundle bundle = intent.getExtras();
        String jsonString = bundle.getString(EXTRA_RETURN_IDCARD);
        AppUserIdcard idcard = JSON.parseObject(jsonString, AppUserIdcard.class);
        return idcard;
    }

    /**
     * onNewCreate reads the flag back with getBooleanExtra, which defaults to false.
     */
    public static Intent createIntent(Context context, Boolean selectMode) {
        Intent intent = new Intent(context, CardListActivity.class);
        intent.putExtra(EXTRA_PARAM_IS_SELECT_MODE, selectMode);
        return intent;
    }
}
