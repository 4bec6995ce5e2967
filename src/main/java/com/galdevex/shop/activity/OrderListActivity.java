/*
 * Shows the user's orders in a pull-to-refresh list, filtered by an order-status tab and loaded
 * page by page through JumperHttpEngine. onNewCreate reads the starting filter from the launch
 * intent, builds the binding and adapter, routes refresh gestures to this class and registers with
 * EventBus. initData highlights the selected tab and starts a refresh. onRefresh and onLoadMore
 * call requestOrderList, whose callback fills the adapter and moves the shared pageModel forward.
 * A tab click changes orderType and reloads from the first page, and the static helpers build the
 * launch intent and read back an address result.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OrderListSectionAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityOrderListBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.model.AppUserAddress;
import com.galdevex.shop.model.UserNotify;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.OrderTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOrderList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;

public class OrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    /**
     * Intent extra key holding the int value of an OrderTypeEnum, written by createIntent and read
     * in onNewCreate.
     */
    public static String EXTRA_PARAM_ORDER_TYPE = "extra_param_order_type";
    /**
     * Result extra key holding an AppUserAddress serialized to JSON, written by
     * finishActivityResult and parsed by obtainResult.
     */
    public static String EXTRA_RETURN_ADDRESS = "extra_return_address";

    ActivityOrderListBinding mBinding;
    OrderListSectionAdapter dataAdapter = null;

    /**
     * The current filter: its int value is sent with every order request, and it decides which tab
     * reloadTabLine highlights.
     */
    OrderTypeEnum orderType = OrderTypeEnum.All;
    /**
     * Paging state shared by every request. next_page is the page asked for; a first request
     * resets it to 1, and only a full page advances it.
     */
    PageModel pageModel = new PageModel();

    List<UserNotify> notify_list = new ArrayList<>();

    private Badge badgeWaitPay;
    private Badge badgeWaitSend;
    private Badge badgeWaitReceive;
    private Badge badgeWaitConsume;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        // Clears the fullscreen flag so the status bar is visible before the helper restyles it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Maps the int extra back to the enum; a launch without the extra falls back to All's
        // value. For example, createIntent with WaitPay stores WaitPay.getValue(), which this line
        // turns back into WaitPay.
        orderType = OrderTypeEnum.valueToSelf(getIntent().getIntExtra(EXTRA_PARAM_ORDER_TYPE, OrderTypeEnum.All.getValue()));

        // The binding must exist before any of the view setup below runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // Gives the layout's binding variable this activity, so layout expressions can reach its
        // public methods.
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new OrderListSectionAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setEmptyText("暂无相关订单");
        mBinding.rvContent.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_1));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        // Pull-down and pull-up gestures on the list call back into onRefresh and onLoadMore.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
        dataAdapter.setOnItemClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // The adapter passes the order id as a Long here; any other object type would
                // throw ClassCastException on this cast.
                Long order_id = (Long)object;
                startActivity(OrderDetailActivity.createIntent(OrderListActivity.this, order_id, false));
            }
        });

        // Lets onEventBus receive posted events. The unregister in onDestroy ends this
        // registration, so a destroyed activity gets no more events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Relies on mBinding, so it must run only after onNewCreate has set up the views.
        reloadTabLine();
        mBinding.rvContent.autoRefresh();
    }

    /**
     * Delivered on the main thread. An address change reloads the first page under the current
     * filter, and every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        switch (event.getEventType()) {
            case UserAddressChanged:{
                requestOrderList(true);
            } break;
            default:
                break;
        }
    }

    /**
     * Builds a vertical divider that draws the given drawable between list rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id){
        DividerItemDecoration ritemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ritemDecoration.setDrawable(getResources().getDrawable(id));
        return ritemDecoration;
    }

    public void onTabClick(View view){
        // Resetting first means a view id that matches no case leaves the filter on All.
        orderType = OrderTypeEnum.All;
        switch (view.getId()){
            case R.id.order_tab_all:{
                orderType = OrderTypeEnum.All;
            }break;
            case R.id.order_tab_wait_pay:{
                orderType = OrderTypeEnum.WaitPay;
            }break;
            case R.id.order_tab_wait_send:{
                orderType = OrderTypeEnum.WaitSend;
            }break;
            case R.id.order_tab_wait_delivered:{
                orderType = OrderTypeEnum.WaitDelivered;
            }break;
            case R.id.order_tab_wait_consumed:{
                orderType = OrderTypeEnum.WaitConsume;
            }break;
            case R.id.order_tab_wait_rate:{
                orderType = OrderTypeEnum.WaitRate;
            }break;
            case R.id.order_tab_service:{
                orderType = OrderTypeEnum.Service;
            }break;
            default: break;
        }

        reloadTabLine();
        mBinding.rvContent.autoRefresh();
    }

    /**
     * Paints all seven tabs with a white background and gray text, then gives only the orderType
     * tab the orange underline and orange text, and ends by starting a list refresh.
     */
    public void reloadTabLine(){
        mBinding.orderTabAll.setBackgroundResource(R.color.white);
        mBinding.orderTabWaitPay.setBackgroundResource(R.color.white);
        mBinding.orderTabWaitSend.setBackgroundResource(R.color.white);
        mBinding.orderTabWaitDelivered.setBackgroundResource(R.color.white);
        mBinding.orderTabWaitConsumed.setBackgroundResource(R.color.white);
        mBinding.orderTabWaitRate.setBackgroundResource(R.color.white);
        mBinding.orderTabService.setBackgroundResource(R.color.white);

        int normalColor = getResources().getColor(R.color.exp_text_gray_1);
        int selectColor = getResources().getColor(R.color.exp_button_orange_1);
        mBinding.orderTabAll.setTextColor(normalColor);
        mBinding.orderTabWaitPay.setTextColor(normalColor);
        mBinding.orderTabWaitSend.setTextColor(normalColor);
        mBinding.orderTabWaitDelivered.setTextColor(normalColor);
        mBinding.orderTabWaitConsumed.setTextColor(normalColor);
        mBinding.orderTabWaitRate.setTextColor(normalColor);
        mBinding.orderTabService.setTextColor(normalColor);

        // An order type with no matching case here leaves every tab in the unselected style.
        switch (orderType){
            case All:{
                mBinding.orderTabAll.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabAll.setTextColor(selectColor);
            }break;
            case WaitPay:{
                mBinding.orderTabWaitPay.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabWaitPay.setTextColor(selectColor);
            }break;
            case WaitSend:{
                mBinding.orderTabWaitSend.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabWaitSend.setTextColor(selectColor);
            }break;
            case WaitDelivered:{
                mBinding.orderTabWaitDelivered.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabWaitDelivered.setTextColor(selectColor);
            }break;
            case WaitConsume:{
                mBinding.orderTabWaitConsumed.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabWaitConsumed.setTextColor(selectColor);
            }break;
            case WaitRate:{
                mBinding.orderTabWaitRate.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabWaitRate.setTextColor(selectColor);
            }break;
            case Service:{
                mBinding.orderTabService.setBackgroundResource(R.drawable.button_orange_underline);
                mBinding.orderTabService.setTextColor(selectColor);
            }break;
            default: break;
        }

        mBinding.rvContent.autoRefresh();
    }

    /**
     * Replaces the adapter's whole list and redraws every row; requestOrderList passes the merged
     * list here.
     */
    public void reloadOrderList(List<AppOrder> listData){
        dataAdapter.setItemList(listData);
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches page next_page of page_size orders for the current filter. A page counts as the last
     * one when it holds fewer than page_size orders. For example, with page_size 10, a first page
     * of 10 orders moves next_page to 2 and leaves load-more open; a second page of 4 is appended
     * for 14 rows in total, marks the list finished and leaves next_page at 2.
     */
    public void requestOrderList(boolean isFirst){

        // Restarting at page 1 here means every refresh and filter change begins from the top
        // instead of carrying over an earlier page count.
        if (isFirst){
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOrderList(orderType.getValue(),
                pageModel.next_page,
                pageModel.page_size, new CommonHttpCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        ResponseOrderList res = (ResponseOrderList) object;
                        if (res.code == 0) {

                            // A first-page response replaces the adapter's whole list; load-more
                            // pages are appended after the orders already shown.
                            List<AppOrder> merged = new ArrayList<>();
                            if (!isFirst) {
                                merged.addAll(dataAdapter.getItemList());
                            }
                            merged.addAll(res.data.order_list);
                            reloadOrderList(merged);

                            Boolean isFinish = false;
                            // Only a full page may have more behind it, so the counters advance
                            // only then; a short page leaves next_page unchanged.
                            if (res.data.order_list.size() >= pageModel.page_size) {
                                pageModel.current_page += 1;
                                pageModel.next_page += 1;
                            } else {
                                isFinish = true;
                            }
                            // Ends the refresh or load-more animation and tells the list whether
                            // more pages remain to load.
                            mBinding.rvContent.finishRefreshSuccess(isFinish);
                        } else {
                            // On a nonzero code the list and paging state stay as they were; only
                            // the spinner stops and the server's message is shown.
                            mBinding.rvContent.finishRefreshFailed();
                            ToastUtils.showToast(res.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A transport failure is handled like a server error, but a generic
                        // network error text is shown instead.
                        mBinding.rvContent.finishRefreshFailed();
                        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more gesture appends the next page to the orders already shown.
        requestOrderList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down refresh restarts paging and replaces the list with page 1.
        requestOrderList(true);
    }

    /**
     * Serializes the whole address to JSON under EXTRA_RETURN_ADDRESS and finishes with
     * RESULT_CANCELED; obtainResult reverses this.
     */
    public void finishActivityResult(AppUserAddress addressObj){
        String addressId = JSON.toJSONString(addressObj);
        this.finishActivityWithResult(EXTRA_RETURN_ADDRESS, addressId, RESULT_CANCELED);
    }

    /**
     * Returns null for a null intent, and otherwise parses the JSON string stored by
     * finishActivityResult back into an AppUserAddress.
     */
    public static AppUserAddress obtainResult(Intent intent) {
        if(intent == null)
            return null;
        Bundle bundle = intent.getExtras();
        String jsonString = bundle.getString(EXTRA_RETURN_ADDRESS);
        AppUserAddress addressObj = JSON.parseObject(jsonString, AppUserAddress.class);

        return addressObj;
    }

    /**
     * Builds the launch intent, storing the filter as its int value so that onNewCreate can map it
     * back with valueToSelf.
     */
    public static Intent createIntent(Context context, OrderTypeEnum orderTypeEnum) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(EXTRA_PARAM_ORDER_TYPE, orderTypeEnum.getValue());
        return intent;
    }
}
