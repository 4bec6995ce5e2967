/*
 * Shows an order preview for cart items grouped by outlet and places the orders. The outlet carts
 * come in through the launching intent, wrapped in a serializable holder. On start, on
 * pull-to-refresh, on a cover tap and on each express change, the cart lines and chosen express
 * templates go to an estimate request. Its reply replaces appPreviewModel, which reloadData
 * renders into the address labels, the total price and the section adapter. The adapter keeps the
 * per-outlet express choices and remarks that both the estimate and create requests read.
 * Submitting sends the address and remarks, then opens the new order's detail or the order list.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hb.dialog.dialog.ConfirmDialog;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OrderPreviewSectionAdapter;
import com.galdevex.shop.bean.AppPreviewModel;
import com.galdevex.shop.bean.OutletCartModel;
import com.galdevex.shop.databinding.ActivityOrderPreviewBinding;
import com.galdevex.shop.dialog.OrderCouponListDialog;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppPreviewOrder;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.model.AppUserAddress;
import com.galdevex.shop.model.AppUserCart;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.OrderTypeEnum;
import com.galdevex.shop.modelenum.ProductSortEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOrderCreate;
import com.galdevex.shop.response.ResponseOrderEstimate;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.CommonDelayListener;

import org.greenrobot.eventbus.EventBus;

public class OrderPreviewActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    ActivityOrderPreviewBinding mBinding;
    /**
     * Extra key shared by createIntent, which writes the wrapped cart list, and onNewCreate, which
     * reads it back.
     */
    public static String EXTRA_PARAM_OUTLET_CART_LIST = "extra_param_outlet_cart_list";

    /**
     * Fixed once the screen is created; every estimate and create request is rebuilt from these
     * carts, not from the server's preview.
     */
    List<OutletCartModel> outletCartList = null;
    /**
     * Latest successful estimate. It stays null until the first reply arrives, and address
     * selection and submit do nothing while it is null.
     */
    AppPreviewModel appPreviewModel = null;
    OrderPreviewSectionAdapter dataAdapter = null;
    LinearLayoutManager contentLayoutManager = null;

    private AppOutlet outlet = null;
    private List<AppOutletProduct> outletProductList = new ArrayList<>();
    String product_union_id = null;
    ProductSortEnum sort = ProductSortEnum.Default;
    private Integer current_tab_id = null;
    private Integer current_filter_id = null;

    /**
     * Request code that tags the address picker launch so onActivityResult can route its result.
     */
    Integer REQUEST_CODE_SELECT_ADDRESS = 1;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        // The cast assumes the activity was started with an intent from createIntent, which stores
        // an OutletCartModelList under this key.
        OutletCartModelList modelList = (OutletCartModelList) getIntent().getSerializableExtra(EXTRA_PARAM_OUTLET_CART_LIST);
        this.outletCartList = modelList.outletCartList;

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_preview);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        dataAdapter = new OrderPreviewSectionAdapter(this);
        // A changed shipping choice can change the price, so each change triggers a fresh estimate
        // with the adapter's new selection.
        dataAdapter.setExpressChangedListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestEstimateOrder();
            }
        });
        dataAdapter.setRemarkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter tags each clicked view with its section index, which is used here to
                // look up that section's stored remark.
                Integer sectionIndex = (Integer) view.getTag();
                String remark = dataAdapter.getRemark(sectionIndex);
                queryRemark(sectionIndex, remark);
            }
        });
        dataAdapter.setCouponClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer sectionIndex = (Integer) view.getTag();
                // The section index selects the matching order in the latest preview; its outlet
                // id, discount list and currency feed the coupon dialog.
                AppPreviewOrder previewOrder = appPreviewModel.order_list.get(sectionIndex);

                OrderCouponListDialog dialog = new OrderCouponListDialog(OrderPreviewActivity.this);
                dialog.showDialog(OrderPreviewActivity.this, previewOrder.outlet.id, previewOrder.preview_data.coupon_result.order_discount_list, previewOrder.outlet.currency);
            }
        });

        contentLayoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(contentLayoutManager);
    }

    @Override
    protected void initData() {

        // The cover stays up until the first estimate succeeds (hideCover) or fails
        // (showCoverFail); tapping it retries through onCoverClick.
        showCover();
        requestEstimateOrder();
    }

    @Override
    public void onCoverClick() {
        requestEstimateOrder();
    }

    /**
     * Opens an input dialog prefilled with the section's current remark and capped at 120
     * characters by a length filter. Confirm stores the text in the adapter under the same section
     * index, and cancel just closes the dialog. No new estimate is requested, because remarks are
     * only sent when the order is created.
     */
    public void queryRemark(Integer sectionIndex, String remark) {

        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        MyAlertInputDialog alertInputDialog = new MyAlertInputDialog(this).builder().setTitle("请输入备注").setEditText("");
        InputFilter[] filterArray = {new InputFilter.LengthFilter(120)};
        alertInputDialog.getContentEditText().setFilters(filterArray);
        alertInputDialog.getContentEditText().setText(remark);
        alertInputDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String remark = alertInputDialog.getResult();
                dataAdapter.setRemark(sectionIndex, remark);

                alertInputDialog.dismiss();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertInputDialog.dismiss();
            }
        });

        alertInputDialog.show();
    }

    /**
     * onAddressSelected writes into appPreviewModel, so picking an address is blocked until an
     * estimate has loaded.
     */
    public void onSelectAddressClick(View view) {
        if (appPreviewModel == null) {
            return;
        }

        Intent intent = AddressListActivity.createIntent(this, true);
        startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);
    }
    public void onSubmitOrderClick(View view) {
        requestSubmitOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_ADDRESS) {
            // AddressListActivity.obtainResult pulls the chosen address out of the returned
            // intent.
            AppUserAddress address = AddressListActivity.obtainResult(data);
            this.onAddressSelected(address);
        }
    }

    /**
     * Only the local preview and labels change; no estimate is requested, so the totals shown stay
     * those of the last estimate.
     */
    public void onAddressSelected(AppUserAddress address) {
        this.appPreviewModel.user_address = address;

        this.reloadData();
    }

    /**
     * Renders the current preview: receiver labels from the address, a summed total across all
     * outlets, then the outlet sections through the adapter.
     */
    public void reloadData() {
        String currency = "";

        if (appPreviewModel != null && appPreviewModel.user_address != null) {
            AppUserAddress userAddress = appPreviewModel.user_address;
            // Parts are joined with no separators, and the same string fills both the top and
            // bottom address labels.
            String address = userAddress.receiver_state + userAddress.receiver_city + userAddress.receiver_distinct + userAddress.receiver_street + userAddress.receiver_address;

            mBinding.tvReceiverName.setText(appPreviewModel.user_address.receiver_name);
            mBinding.tvReceiverMobile.setText(appPreviewModel.user_address.receiver_mobile);
            mBinding.tvReceiverAddress.setText(address);
            mBinding.tvReceiverAddressBottom.setText(address);
        } else {
            mBinding.tvReceiverName.setText("暂无地址");
            mBinding.tvReceiverMobile.setText("");
            mBinding.tvReceiverAddress.setText("请先选择地址");
            mBinding.tvReceiverAddressBottom.setText("暂无地址, 请在上面添加地址");
        }

        if (appPreviewModel != null) {
            BigDecimal order_money = BigDecimal.ZERO;
            BigDecimal order_money_org = BigDecimal.ZERO;
            String tipKey = null;
            // Sums two totals over all outlets: total_price_all_cn into order_money and
            // total_price_all into order_money_org. For example, outlets at 10 and 15 give 25. The
            // currency comes from the first outlet whose currency passes Utils.valid; later
            // outlets' currencies are ignored.
            for (AppPreviewOrder previewOrder : appPreviewModel.order_list) {
                // One outlet with no preview data stops the loop, and the message replaces the
                // whole total instead of showing a partial sum.
                if (previewOrder.preview_data == null) {
                    tipKey = "物流信息出错";
                    break;
                }
                order_money = order_money.add(previewOrder.preview_data.total_price_all_cn);
                order_money_org = order_money_org.add(previewOrder.preview_data.total_price_all);
                if (!Utils.valid(currency)) {
                    currency = previewOrder.outlet.currency;
                }
            }
            if (!Utils.valid(tipKey)) {
                // Both summed totals go to buildMergePrice together with the currency picked in
                // the loop.
                SpannableStringBuilder stringBuilder = StringUtils.buildMergePrice(order_money_org, null, currency, order_money, false);
                mBinding.tvPriceTotal.setText(stringBuilder);
            } else {
                mBinding.tvPriceTotal.setText(tipKey);
            }
        } else {
            // With no estimate yet, the total label shows a loading message in place of a price.
            mBinding.tvPriceTotal.setText("加载中");
        }

        dataAdapter.setItemList(appPreviewModel.order_list);
    }

    /**
     * Builds an estimate request from the user's credentials and each outlet's cart, then shows
     * the reply. A missing login shows a toast and closes the screen.
     */
    public void requestEstimateOrder() {
        AppUser user = UserInfoManager.getUserInfo();
        if (user == null) {
            ToastUtils.showToast("请先登陆再下单");
            finish();
            return;
        }

        // Keyed by outlet id; an outlet with no entry gets no express_template_id field in its
        // order item.
        Map<Long, Long> outletTemplateMap = dataAdapter.getSelectedExpressMap();

        JSONObject param = new JSONObject();
        param.put("user_id", user.id);
        param.put("token", user.token);
        List<JSONObject> orderList = new ArrayList<>();
        // Each outlet cart becomes one order item listing product id and count for every cart
        // line.
        for (OutletCartModel outletCartModel : this.outletCartList) {
            JSONObject orderItem = new JSONObject();
            orderItem.put("outlet_id", outletCartModel.outlet_id);

            Long express_template_id = outletTemplateMap.get(outletCartModel.outlet_id);
            if (express_template_id != null) {
                orderItem.put("express_template_id", express_template_id);
            }

            List<JSONObject> itemList = new ArrayList<>();
            for (AppUserCart cart : outletCartModel.cart_list) {
                JSONObject item = new JSONObject();
                item.put("product_id", cart.product_id);
                item.put("count", cart.count);
                itemList.add(item);
            }
            orderItem.put("product_list", itemList);
            orderList.add(orderItem);
        }
        param.put("order_list", orderList);

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOrderEstimate(param, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                ResponseOrderEstimate response = (ResponseOrderEstimate) data;
                // A code of 0 means success. Any other code shows the server message and closes
                // the screen after 500 ms, since the preview cannot be built.
                if (response.code == 0) {
                    hideCover();
                    appPreviewModel = response.data;
                    reloadData();
                    // Passing null finishes only the refresh and leaves the load-more state
                    // untouched.
                    finishRefreshSuccess(null);
                } else {
                    ToastUtils.showToast(response.msg);
                    finishRefreshFailed();
                    delayCall(500, new CommonDelayListener() {
                        @Override
                        public void onTriggered() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A network failure swaps in the failed cover, so a tap on it retries the
                // estimate.
                showCoverFail();
                finishRefreshFailed();
            }
        });
    }

    /**
     * Needs a loaded estimate, a chosen address and a logged-in user, checked in that order,
     * before any request is built.
     */
    public void requestSubmitOrder() {
        if (appPreviewModel == null) {
            return;
        }

        if (appPreviewModel.user_address == null) {
            ToastUtils.showToast("请先选择地址再下单");
            return;
        }

        AppUser user = UserInfoManager.getUserInfo();
        if (user == null) {
            ToastUtils.showToast("请先登陆再下单");
            finish();
            return;
        }

        // Both maps come from the adapter and are keyed by outlet id, matching the outlet_id of
        // each cart below.
        Map<Long, Long> outletTemplateMap = dataAdapter.getSelectedExpressMap();

        Map<Long, String> userRemarkMap = dataAdapter.getUserRemarkMap();


        JSONObject param = new JSONObject();
        param.put("user_id", user.id);
        param.put("token", user.token);

        JSONObject address = new JSONObject();
        address.put("receiver_name", appPreviewModel.user_address.receiver_name);
        address.put("receiver_mobile", appPreviewModel.user_address.receiver_mobile);
        address.put("receiver_state", appPreviewModel.user_address.receiver_state);
        address.put("receiver_city", appPreviewModel.user_address.receiver_city);
        address.put("receiver_distinct", appPreviewModel.user_address.receiver_distinct);
        address.put("receiver_address", appPreviewModel.user_address.receiver_address);
        // A null zip is sent as an empty string, so the address object always carries a
        // receiver_zip field.
        if (appPreviewModel.user_address.receiver_zip != null) {
            address.put("receiver_zip", appPreviewModel.user_address.receiver_zip);
        } else {
            address.put("receiver_zip", "");
        }
        param.put("address", address);

        List<JSONObject> orderList = new ArrayList<>();
        for (OutletCartModel outletCartModel : this.outletCartList) {
            JSONObject orderItem = new JSONObject();
            orderItem.put("outlet_id", outletCartModel.outlet_id);

            Long express_template_id = outletTemplateMap.get(outletCartModel.outlet_id);
            if (express_template_id != null) {
                orderItem.put("express_template_id", express_template_id);
            }

            // A remark over 120 characters aborts the whole submission with a toast before any
            // request is sent, even if earlier outlets were already added.
            String remark = userRemarkMap.get(outletCartModel.outlet_id);
            if (Utils.valid(remark)) {
                if (remark.length() > 120) {
                    ToastUtils.showToast("留言请不要超过120个字");
                    return;
                }
                orderItem.put("user_remark", remark);
            }

            List<JSONObject> itemList = new ArrayList<>();
            for (AppUserCart cart : outletCartModel.cart_list) {
                JSONObject item = new JSONObject();
                item.put("product_id", cart.product_id);
                item.put("count", cart.count);
                itemList.add(item);
            }
            orderItem.put("product_list", itemList);
            orderList.add(orderItem);
        }
        param.put("order_list", orderList);

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        // The submit button shows a loading state until the response returns, which blocks further
        // taps on it.
        showLoading(mBinding.btnSubmit);
        httpEngine.requestOrderCreate(param, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                ResponseOrderCreate response = (ResponseOrderCreate) data;
                if (response.code == 0) {
                    // The error list decides the message shown, but navigation below depends only
                    // on create_order_list. A partial success therefore shows the errors and still
                    // leaves the screen.
                    if (response.data.create_error_list != null && response.data.create_error_list.size() > 0) {
                        String errorStrings = "";
                        for (String error : response.data.create_error_list) {
                            errorStrings = StringUtils.appendString(errorStrings, "\n", error, false);
                        }
                        errorStrings = StringUtils.appendString(errorStrings, "\n", " 请查看购物车未成功创建的产品", false);
                        ToastUtils.showToast(errorStrings);
                    } else if (response.data.create_order_list != null && response.data.create_order_list.size() > 0) {
                        ToastUtils.showToast("创建订单成功!");
                    } else {
                        ToastUtils.showToast("创建订单失败，请联系客服");
                    }

                    if (response.data.create_order_list != null && response.data.create_order_list.size() > 0) {
                        // Orders were created from cart items, so a UserCartChanged event goes out
                        // to any subscribers that show the cart.
                        EventBus.getDefault().post(new MessageEvent(EventTypeEnum.UserCartChanged, null));
                        // One created order opens its detail screen; two or more open the order
                        // list with the All filter.
                        if (response.data.create_order_list.size() == 1) {
                            AppOrder order = response.data.create_order_list.get(0);
                            startActivity(OrderDetailActivity.createIntent(OrderPreviewActivity.this, order.id, true));
                        } else {
                            startActivity(OrderListActivity.createIntent(OrderPreviewActivity.this, OrderTypeEnum.All));
                        }
                        hideLoading();
                        ToastUtils.showToast("下单成功");
                        finish();
                    } else {
                        // No orders were created, so the button is restored and the user stays on
                        // the preview to try again.
                        hideLoading(mBinding.btnSubmit);
                    }

                } else {
                    hideLoading(mBinding.btnSubmit);
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // On a network failure the loading state is cleared and a fixed network error
                // message is shown.
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * The preview has no paging, so load-more does nothing.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Pull-to-refresh re-runs the estimate with the current express selections.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        requestEstimateOrder();
    }

    /**
     * Always ends the refresh as successful; the load-more state is settled only when hasMore is
     * not null.
     */
    public void finishRefreshSuccess(Boolean hasMore) {

        mBinding.refreshLayout.finishRefresh(true);
        if (hasMore != null) {
            if (hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * Ends both refresh and load-more as failed, so neither indicator keeps spinning after an
     * error.
     */
    public void finishRefreshFailed() {

        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * The list is wrapped in a Serializable holder so it travels as one extra through
     * putSerializable. Its OutletCartModel elements must also be serializable for the intent to be
     * delivered.
     */
    public static Intent createIntent(Context context, List<OutletCartModel> outletCartList) {
        Intent intent = new Intent(context, OrderPreviewActivity.class);

        OutletCartModelList modelList = new OutletCartModelList();
        modelList.outletCartList = outletCartList;

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM_OUTLET_CART_LIST, modelList);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Holder that carries the outlet cart list between createIntent and onNewCreate.
     */
    public static class OutletCartModelList implements Serializable {
        public List<OutletCartModel> outletCartList;
    }
}
