/*
 * Lists the user's shipping addresses in a pull-to-refresh list. The list serves either for
 * management or, in select mode, for picking one address to return to the caller.
 * requestAddressList loads it when initData's autoRefresh triggers onRefresh, after a successful
 * set-default or delete, and whenever a UserAddressChanged event arrives on the default EventBus.
 * Row buttons dispatch by view id to set-default, edit or delete; editing opens
 * AddressEditActivity, whose save posts that event. In select mode a row tap finishes with the
 * address serialised as JSON, which obtainResult parses back for the caller.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.UserAddressListAdapter;
import com.galdevex.shop.databinding.ActivityAddressListBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUserAddress;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseUserAddressList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    ActivityAddressListBinding mBinding;


    UserAddressListAdapter dataAdapter;
    /**
     * Read from the intent in onNewCreate, which replaces the constructor's false before any use.
     */
    Boolean isSelectMode;



    public AddressListActivity()
    {
        super();
        this.dataAdapter = null;
        this.isSelectMode = false;
    }


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // A missing extra defaults to true, so an intent built without this extra opens in select
        // mode.
        isSelectMode = getIntent().getBooleanExtra(EXTRA_PARAM_IS_SELECT_MODE, true);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_address_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        if(isSelectMode)
        {
            mBinding.titlebar.setNormalTitle("选择地址");
        }

        dataAdapter = new UserAddressListAdapter();
        dataAdapter.setSelectMode(isSelectMode);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Outside select mode a row tap does nothing, and only the child buttons act.
                if( isSelectMode)
                {
                    AppUserAddress addressModel = dataAdapter.getItem(position);
                    finishActivityResult(addressModel);

                }


            }
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppUserAddress addressModel = dataAdapter.getItem(position);

                // One listener serves the three row buttons and tells them apart by view id.
                // Clicks from any other child id are ignored.
                int Id = view.getId();
                if( Id == R.id.btn_set_default)
                {
                    requestAddressSetDefault(addressModel.id);
                }
                else if( Id == R.id.btn_edit)
                {
                    startActivity(AddressEditActivity.createIntent(AddressListActivity.this, addressModel));
                }
                else if( Id == R.id.btn_delete)
                {
                    requestAddressDelete(addressModel.id);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("还没有收货地址");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);


        // requestAddressList takes no page argument, so load-more is turned off and onLoadMore is
        // left empty.
        mBinding.rvContent.setEnableLoadMore(false);
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        // Matched by the unregister in onDestroy, which runs before super.onDestroy. Without it
        // the bus would keep a reference to this activity and keep delivering events to it after
        // it is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void initData() {

        // autoRefresh starts the refresh state and calls onRefresh, which performs the first load.
        mBinding.rvContent.autoRefresh();
    }


    /**
     * Runs on the main thread. Only UserAddressChanged triggers a reload; other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        if (event.getEventType().equals(EventTypeEnum.UserAddressChanged)) {
            requestAddressList();

        }
    }

    public void onAddClick(View sender)
    {
        startActivity(AddressEditActivity.createIntent(this, null));
    }

    public void reloadAddressList(List<AppUserAddress> addressList)
    {
        // setNewData replaces the whole adapter content with the list from the server.
        dataAdapter.setNewData(addressList);
    }

    public void requestAddressList()
    {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestAddressList(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseUserAddressList model = (ResponseUserAddressList)response;
                if( model.code == 0 )
                {
                    reloadAddressList(model.data.address_list);
                    // Both outcomes end the refresh state, so the refresh indicator stops after
                    // every response, failure included.
                    mBinding.rvContent.finishRefreshSuccess(null);
                }
                else{
                    ToastUtils.showToast(model.msg);
                    mBinding.rvContent.finishRefreshFailed();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvContent.finishRefreshFailed();
            }
        });
    }

    public void requestAddressSetDefault(Long Id)
    {
        showLoading();

        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestAddressSetDefault(Id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();

                ResponseBase model = (ResponseBase)response;
                if( model.code == 0 )
                {
                    ToastUtils.showToast("操作成功");
                    // A successful change reloads the whole list, so every row reflects the new
                    // default.
                    requestAddressList();
                }
                else{
                    ToastUtils.showToast(model.msg);
                }
            }

            // On failure only the loading indicator is hidden, without the network-error toast
            // that the delete path shows.
            @Override
            public void onFailure(Throwable error) {
                hideLoading();
            }
        });
    }

    public void requestAddressDelete(Long Id)
    {
        // The delete request is sent only after the user confirms; a negative answer leaves the
        // list untouched.
        CommonUtils.showQuery(this, "确定删除吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean is_ok) {
                if( is_ok)
                {
                    showLoading();

                    JumperHttpEngine engine = new JumperHttpEngine();
                    engine.requestAddressDelete(Id, new CommonHttpCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            hideLoading();

                            ResponseBase model = (ResponseBase)response;
                            if( model.code == 0 )
                            {
                                ToastUtils.showToast("操作成功");
                                requestAddressList();
                            }
                            else{
                                ToastUtils.showToast(model.msg);
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            hideLoading();
                            ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {


        this.requestAddressList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


    }


    public void finishActivityResult(AppUserAddress addressModel)
    {
        String json = JSON.toJSONString(addressModel);
        // The address travels as a JSON string under EXTRA_RETURN_ADDRESS with RESULT_CANCELED as
        // the result code, so a caller must accept that code to read it.
        this.finishActivityWithResult(EXTRA_RETURN_ADDRESS, json, RESULT_CANCELED);
    }

    /**
     * Returns null for a null intent; otherwise it parses the JSON written by finishActivityResult
     * back into an AppUserAddress.
     */
    public static AppUserAddress obtainResult(Intent data)
    {
        AppUserAddress model = null;
        if( data == null)
        {
            return model;
        }
        Bundle bundle = data.getExtras();
        String json = bundle.getString(EXTRA_RETURN_ADDRESS);
        model =  JSON.parseObject(json, AppUserAddress.class);
        return model;
    }


    public static String EXTRA_RETURN_ADDRESS = "extra_return_address";
    public static String EXTRA_PARAM_IS_SELECT_MODE = "extra_param_is_select_mode";

    /**
     * The flag is stored as the extra that onNewCreate reads. True gives the picking variant with
     * its own title and row taps that return an address.
     */
    public static Intent createIntent(Context context, Boolean isSelectMode)
    {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(EXTRA_PARAM_IS_SELECT_MODE, isSelectMode);

        return intent;
    }





}
