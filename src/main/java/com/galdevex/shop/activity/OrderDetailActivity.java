/*
 * Shows one shop order on an Android screen and runs the actions allowed at its current status:
 * paying, cancelling, confirming receipt, rating, and opening tickets, refunds and chat. Each
 * pull-to-refresh, EventBus order or address event, and successful payment callback goes through
 * requestOrderDetail. That request feeds reloadOrdeDetail, which first adds a synthetic shipment
 * for still-unshipped quantities, then stores the order, rebuilds the bottom buttons, updates the
 * section adapter and fills the header views. The loaded AppOrder in the order field is shared by
 * every click handler. Payment runs in a fixed order: a prepay request, then either a simulated
 * server callback or a WechatpayRequest sent through the payment SDK, whose completion triggers a
 * reload.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OrderDetailSectionAdapter;
import com.galdevex.shop.databinding.ActivityOrderDetailBinding;
import com.galdevex.shop.dialog.OrderCouponListDialog;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.model.AppOrderPrepay;
import com.galdevex.shop.model.AppOrderProduct;
import com.galdevex.shop.model.AppOrderRefund;
import com.galdevex.shop.model.AppOrderShipping;
import com.galdevex.shop.model.AppTicketType;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.model.PayTransaction;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.MisaraPayStatusEnum;
import com.galdevex.shop.modelenum.OrderStatusEnum;
import com.galdevex.shop.modelenum.PayGatewayEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.nim.session.SessionHelper;
import com.galdevex.shop.response.ResponseOrderDetail;
import com.galdevex.shop.response.ResponseOrderPrepay;
import com.galdevex.shop.response.ResponseTicketTypeList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.CommonDelayListener;
import listener.CommonItemClickListener;

import net.misara.mobile.MisaraAPI;
import net.misara.mobile.MisaraListener;
import net.misara.mobile.WechatpayRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the refresh layout's listener, so onRefresh is the single entry point that reloads
 * the order from the server.
 */
public class OrderDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Data-binding object for activity_order_detail; it is created in onNewCreate, so every method
     * that touches views must run after that.
     */
    ActivityOrderDetailBinding mBinding;

    /**
     * Intent extra keys; createIntent and createIntentForceAutoStartPay write them and onNewCreate
     * reads them back with the same constants.
     */
    public static String EXTRA_PARAM_ORDER_ID = "extra_param_order_type";
    public static String EXTRA_AUTO_START_PAY = "extra_auto_start_pay";
    public static String EXTRA_FORCE_AUTO_START_PAY = "extra_force_auto_start_pay";
    /**
     * Auto-pay flags read from the intent; requestOrderDetail checks them after every successful
     * load, and onOrderPayClick clears them so later reloads do not start payment again.
     */
    Boolean auto_start_pay;
    Boolean force_auto_start_pay;

    OrderDetailSectionAdapter dataAdapter = null;
    LinearLayoutManager contentLayoutManager = null;
    /**
     * Taken from the intent with a default of 0 when the extra is missing; every server request on
     * this screen uses this id rather than order.id.
     */
    Long orderId = null;
    /**
     * Stays null until the first successful load; handlers that can run before then, such as
     * cancel and rate, check it and show a loading toast instead.
     */
    AppOrder order;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // The fullscreen flag is cleared before the transparent status bar is applied, so the
        // layout sits under a visible status bar.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Reads the same keys that the static intent builders below write.
        this.orderId = getIntent().getLongExtra(EXTRA_PARAM_ORDER_ID, 0);
        this.auto_start_pay = getIntent().getBooleanExtra(EXTRA_AUTO_START_PAY, false);
        this.force_auto_start_pay = getIntent().getBooleanExtra(EXTRA_FORCE_AUTO_START_PAY, false);

        // The binding has to exist before anything below touches mBinding, including bindTitleBar
        // and the final call to hideAllBottomButtons.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        mBinding.setActivity(this);
        this.bindTitleBar(this.mBinding.titlebar);

        dataAdapter = new OrderDetailSectionAdapter(this);
        // Shipping-section clicks branch on consume type: for shipped orders the item is a
        // shipping id that opens the express tracking screen; otherwise the consume code screen
        // opens instead.
        dataAdapter.setOnShippingClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                // consume_type is read from the loaded order, so this click can only come from
                // sections the adapter drew after setOrder.
                if (OrderDetailActivity.this.order.consume_type.equals(ConsumeTypeEnum.Shipping)) {
                    Long shipping_id = (Long) item;
                    OrderDetailActivity.this.startActivity(
                            OrderExpressDetailActivity.createIntent(
                                    OrderDetailActivity.this,
                                    shipping_id
                            )
                    );
                } else {
                    Long shipping_id = 0L;
                    String product_name = "";
                    // Takes only the first product's name and stops; if the product list is empty,
                    // product_name stays as the empty string set above.
                    for (AppOrderProduct shippinProduct : OrderDetailActivity.this.order.app_order_product_list) {
                        product_name = shippinProduct.product_name;
                        break;
                    }
                    Long consume_code = OrderDetailActivity.this.order.consume_code;
                    OrderDetailActivity.this.startActivity(
                            OrderConsumeCodeActivity.createIntent(
                                    OrderDetailActivity.this,
                                    product_name, consume_code
                            )
                    );
                }
            }
        });
        // Product clicks pass the order product id; it is matched against the loaded order's
        // product list, and the product page is opened by product_union_id, not by that id.
        dataAdapter.setOnOrderProductClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                Long productId = (Long) item;
                for (AppOrderProduct appOrderProduct : OrderDetailActivity.this.order.app_order_product_list) {
                    // Stops at the first match; an id with no match opens nothing.
                    if (appOrderProduct.id.equals(productId)) {
                        //进入商品页面查看
                        OrderDetailActivity.this.startActivity(
                                ShopProductActivity.createIntent(
                                        OrderDetailActivity.this,
                                        appOrderProduct.product_union_id
                                )
                        );
                        break;
                    }
                }
            }
        });
        contentLayoutManager = new LinearLayoutManager(this);


        // This manager is the one attached to rvContent below; the divider uses a white drawable,
        // so it separates items with a white gap.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // getDrawable(int) on Resources is the older API that takes no theme argument.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_white));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);//添加分割线
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(manager);

        // Pull-to-refresh calls onRefresh, and load-more calls the empty onLoadMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // 注册 EventBus组件
        EventBus.getDefault().register(this);

        //Set Button gone
        this.hideAllBottomButtons();
    }

    /**
     * Unregisters from EventBus before the base teardown, balancing the register call in
     * onNewCreate so no events are delivered to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * First load: the cover hides the empty content, and autoRefresh starts the refresh animation,
     * which leads to onRefresh and requestOrderDetail.
     */
    @Override
    protected void initData() {
        //加载数据
        this.showCover();
        // Going through autoRefresh rather than calling requestOrderDetail directly keeps the
        // spinner and the finishRefresh calls paired.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * 空状态时覆盖层按钮的回调
     */
    @Override
    public void onCoverClick() {
        //重新请求
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * 接收各种事件
     *
     * @param event 事件对象,有类型和绑定的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        //用户地址改变了,刷新
        if (event.getEventType().equals(EventTypeEnum.UserAddressChanged)) {
            // Any address change reloads the whole order from the server, since the receiver
            // fields shown come from order.app_order_address.
            requestOrderDetail();
        }
        // Runs on the main thread (ThreadMode.MAIN), so reloading and updating views from here is
        // allowed.
        if (event.getEventType().equals(EventTypeEnum.OrderDetailChanged)) {
            requestOrderDetail();
        }
    }

    /**
     * Opens the address editor with null as its second argument.
     */
    public void onAddClick(View view) {
        Intent intent = AddressEditActivity.createIntent(this, null);
        startActivity(intent);
    }

    /**
     * Adds one synthetic AppOrderShipping holding every product quantity that is neither shipped
     * nor refunded, so the adapter can show it as its own shipment. Both tallies are summed per
     * product_union_id over all shipments and refunds. Example: count 5, shipped 2 and 1 in two
     * shipments, refunded 1 gives 5 - 3 - 1 = 1, so a clone with shipping_count 1 is added.
     * Products at 0 or below are left out, and no synthetic shipment is added when nothing
     * remains. Running it again on the same order finds the synthetic quantities counted as
     * shipped and adds nothing.
     */
    public void checkAndBuildNotShippingProductShipping(AppOrder cacheOrder) {
        //已经发货的商品汇总
        Map<String, Integer> shipInfoMap = new HashMap<>();
        // Sums shipping_count per union id across all shipments; the first hit seeds the value,
        // and later hits add to it.
        for (AppOrderShipping orderShipiing : cacheOrder.app_order_shipping_list) {
            for (AppOrderProduct orderProduct : orderShipiing.app_order_product_list) {
                Integer shippCount = shipInfoMap.get(orderProduct.product_union_id);
                if (shippCount == null) {
                    shippCount = orderProduct.shipping_count;
                } else {
                    shippCount += orderProduct.shipping_count;
                }
                shipInfoMap.put(orderProduct.product_union_id, shippCount);
            }
        }

        //已经退款的商品汇总
        Map<String, Integer> refundInfoMap = new HashMap<>();
        // Same per-union-id sum for refund_count across every refund record; the loop variable
        // name is reused from the loop above.
        for (AppOrderRefund orderShipiing : cacheOrder.refund_list) {
            for (AppOrderProduct orderProduct : orderShipiing.refund_order_product_list) {
                Integer refundCount = refundInfoMap.get(orderProduct.product_union_id);
                if (refundCount == null) {
                    refundCount = orderProduct.refund_count;
                } else {
                    refundCount += orderProduct.refund_count;
                }
                refundInfoMap.put(orderProduct.product_union_id, refundCount);
            }
        }

        //检查已经发货和退款的商品前后数量
        Map<String, Integer> notShippingProducts = new HashMap<>();
        // Counts are keyed by union id, so two order lines with the same union id each subtract
        // the full shared tally, and the later line's result overwrites the earlier one in the
        // map.
        for (AppOrderProduct orderProduct : cacheOrder.app_order_product_list) {
            Integer shippCount = shipInfoMap.get(orderProduct.product_union_id);
            Integer refundCount = refundInfoMap.get(orderProduct.product_union_id);
            //初始为总数量
            int notShippingCount = orderProduct.count;
            //减去已经发货的数量
            if (shippCount != null) {
                // With no shipment for this product, the count stays at the full quantity.
                notShippingCount = orderProduct.count - shippCount;
            }
            //减去退款的数量
            if (refundCount != null) {
                // Refunds are taken off whatever is left after shipping.
                notShippingCount = notShippingCount - refundCount;
            }
            //还有剩下的
            if (notShippingCount > 0) {
                notShippingProducts.put(orderProduct.product_union_id, notShippingCount);
            }
        }
        // The products in the synthetic shipment follow HashMap key order, not the order of
        // app_order_product_list.
        if (notShippingProducts.size() > 0) {

            //构造一个发货，把没有发货的商品，构造在里面
            AppOrderShipping appOrderShipping = new AppOrderShipping();
            List<AppOrderProduct> orderProducts = new ArrayList<>();
            // Each key came from app_order_product_list, so findOrderProduct always finds a
            // product here.
            for (String unionId : notShippingProducts.keySet()) {
                Integer shipping_count = notShippingProducts.get(unionId);

                //要发货的数量
                AppOrderProduct appOrderProduct = findOrderProduct(unionId, cacheOrder);
                String appOrderString = JSON.toJSONString(appOrderProduct);
                // Cloning leaves the product object in app_order_product_list unchanged while the
                // copy gets the remaining quantity as its shipping_count.
                AppOrderProduct cloneAppOrderProduct = (AppOrderProduct) appOrderProduct.clone();
                cloneAppOrderProduct.shipping_count = shipping_count;
                orderProducts.add(cloneAppOrderProduct);
            }
            // Only the product list is set on the synthetic shipping; all its other fields keep
            // whatever AppOrderShipping's constructor gives them.
            appOrderShipping.app_order_product_list = new ArrayList<>();
            appOrderShipping.app_order_product_list.addAll(
                    orderProducts
            );
            //加入到发货列表里去
            List<AppOrderShipping> tmpApp_order_shipping_list = new ArrayList<>();
            // Builds a new list instead of adding to the old one; the synthetic entry goes last,
            // after the real shipments.
            tmpApp_order_shipping_list.addAll(cacheOrder.app_order_shipping_list);
            tmpApp_order_shipping_list.add(appOrderShipping);
            cacheOrder.app_order_shipping_list = tmpApp_order_shipping_list;

        }
    }

    //根据uuid查询商品
    public AppOrderProduct findOrderProduct(String unionId, AppOrder order) {
        // Linear search returning the first product whose union id matches, or null when none
        // does.
        for (AppOrderProduct orderProduct : order.app_order_product_list) {
            if (orderProduct.product_union_id.equals(unionId)) {
                return orderProduct;
            }
        }
        return null;
    }

    /**
     * 重新加载订单详情数据
     *
     * @param order 要显示的订单数据
     */
    public void reloadOrdeDetail(AppOrder order) {

        //是否有没有发货的数量，没有的，然后构造一个个数组，设置到列表中去
        checkAndBuildNotShippingProductShipping(order);

        // Stored before reloadButtons, because that method reads this.order rather than taking a
        // parameter.
        this.order = order;

        //重新设置底部按钮
        this.reloadButtons();

        // The adapter gets the order after the synthetic shipment was added, so it draws that
        // entry as well.
        dataAdapter.setOrder(order);

        //通知适配器数据改变了
        dataAdapter.notifyDataSetChanged();

        mBinding.tvOutletName.setText(order.outlet_name);
        // receiver_name, receiver_mobile and the address parts below are read without a null check
        // on app_order_address.
        mBinding.tvReceiverName.setText(order.app_order_address.receiver_name);
        mBinding.tvReceiverMobile.setText(order.app_order_address.receiver_mobile);

        //订单状态文字
        String orderStatus = Utils.orderStatusToString(order.order_status);
        PayTransaction payTransaction = order.pay_transaction;
        // A pay transaction with is_simulate equal to 1 adds a simulated-payment marker to the
        // status text shown further down.
        if ((null != payTransaction) && (order.pay_transaction.is_simulate != null) && (order.pay_transaction.is_simulate.equals(1))) {
            orderStatus += "(模拟支付)";
        }

        //输出地址
        String receiverAddress = "";
        // Address parts are joined with no separators, from state down to street address; only the
        // zip gets a leading space, so state, city and zip give "StateCity 12345". Each part is
        // added only when Utils.valid accepts it.
        if (Utils.valid(order.app_order_address.receiver_state)) {
            receiverAddress = receiverAddress + order.app_order_address.receiver_state;
        }
        if (Utils.valid(order.app_order_address.receiver_city)) {
            receiverAddress = receiverAddress + order.app_order_address.receiver_city;
        }
        if (Utils.valid(order.app_order_address.receiver_distinct)) {
            receiverAddress = receiverAddress + order.app_order_address.receiver_distinct;
        }
        if (Utils.valid(order.app_order_address.receiver_street)) {
            receiverAddress = receiverAddress + order.app_order_address.receiver_street;
        }
        if (Utils.valid(order.app_order_address.receiver_address)) {
            receiverAddress = receiverAddress + order.app_order_address.receiver_address;
        }
        if (Utils.valid(order.app_order_address.receiver_zip)) {
            receiverAddress = receiverAddress + " " + order.app_order_address.receiver_zip;
        }
        mBinding.tvReceiverAddress.setText(receiverAddress);

        mBinding.tvOrderId.setText(order.id.toString());
        // With a pay transaction, the transaction id and paid time are shown; without one, both
        // fields show the not-yet-paid text.
        if (order.pay_transaction != null) {
            mBinding.tvTransactionId.setText(order.pay_transaction.id.toString());
            mBinding.tvPaidAt.setText(Utils.dateTimeToString(order.paid_at));
        } else {
            mBinding.tvTransactionId.setText("尚未支付");
            mBinding.tvPaidAt.setText("尚未支付");
        }
        mBinding.tvCreatedAt.setText(Utils.dateTimeToString(order.created_at));

        //普通邮费
        if (Utils.isSmallerDecimial(order.price_express_normal, new BigDecimal(1e-6))) {
            // A normal express price below 1e-6 counts as zero. Consume-code orders show the
            // no-normal-fee text. Shipping orders show the free-shipping text only when the
            // special fee is also below 1e-6; otherwise they show the no-normal-fee text.
            if (order.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
                mBinding.tvExpressNormal.setText("无普通物流费");
            } else if (Utils.isSmallerDecimial(order.price_express_special, new BigDecimal(1e-6))) {
                mBinding.tvExpressNormal.setText("普通物流包邮");
            } else {
                mBinding.tvExpressNormal.setText("无普通物流费");
            }
        } else {
            // Express prices are formatted in the outlet's currency, while customs duties and the
            // total below use order.currency.
            mBinding.tvExpressNormal.setText(StringUtils.buildPrice2(order.price_express_normal, order.outlet.currency));
        }

        //特殊邮费
        if (Utils.smallerFromZero(order.price_express_special)) {
            // Same three-way choice for the special fee, but it tests with Utils.smallerFromZero
            // instead of the 1e-6 threshold.
            if (order.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
                mBinding.tvExpressSpecial.setText("无普通物流费");
            } else if (Utils.smallerFromZero(order.price_express_normal)) {
                mBinding.tvExpressSpecial.setText("特殊物流包邮");
            } else {
                mBinding.tvExpressSpecial.setText("无特殊物流费");
            }
        } else {
            mBinding.tvExpressSpecial.setText(
                    StringUtils.buildPrice2(
                            order.price_express_special,
                            order.outlet.currency
                    )
            );
        }
        // When Utils.smallerFromZero holds for the duties, the label reads duty-free instead of
        // showing a price.
        if (Utils.smallerFromZero(order.price_customs_duties)) {
            mBinding.tvCustomDuties.setText("免税");
        } else {
            mBinding.tvCustomDuties.setText(
                    StringUtils.buildPrice2(
                            order.price_customs_duties,
                            order.currency
                    )
            );
        }

        SpannableStringBuilder priceText;
        // The actual converted total is used when the server supplies it; otherwise
        // buildMergePrice shows the estimated converted total.
        if (null != order.price_total_cn_actual) {
            priceText = StringUtils.buildMergePriceActual(
                    order.price_total, null, order.currency,
                    order.price_total_cn_actual, true
            );
        } else {
            priceText = StringUtils.buildMergePrice(
                    order.price_total, null, order.currency,
                    order.price_total_cn_estimate, true,
                    true
            );
        }
        mBinding.tvPriceTotal.setText(priceText);

        mBinding.tvStatus.setText(orderStatus);

        //是否有工单
        if ((!Utils.validAndNot0(order.have_ticket)) || (order.have_ticket.equals(1) == false)) {
            // The view-ticket label appears only when have_ticket passes Utils.validAndNot0 and
            // equals 1; any other value shows no tickets.
            mBinding.tvTicket.setText("暂无工单");
        } else {
            mBinding.tvTicket.setText("查看工单");
        }

        //是否有退款详情
        if ((!Utils.validAndNot0(order.have_refund_record)) || (order.have_refund_record.equals(1) == false)) {
            mBinding.tvRefund.setText("暂无退款");
        } else {
            mBinding.tvRefund.setText("退款详情");
        }

        //卡包优惠
        Integer coupontDiscountTextColor = getResources().getColor(R.color.exp_text_1);
        SpannableStringBuilder couponDiscountText = new SpannableStringBuilder();
        // A null or empty discount list shows the no-coupon text. Otherwise the text reads
        // used-N-coupons with N from the list size, then the merged discount price, then a
        // free-shipping suffix when is_free_shipment is 1. Example: two coupons give "使用了2个卡包，优惠"
        // plus the price.
        if ((order.app_order_coupon_discount_list == null) || (order.app_order_coupon_discount_list.size() <= 0)) {
            StringUtils.appendStringDefault(couponDiscountText, "没有使用卡包", coupontDiscountTextColor);
        } else {
            //使用了 N 个卡包 优惠 R12 (已包邮)
            StringUtils.appendStringDefault(
                    couponDiscountText,
                    String.format("使用了%d个卡包，优惠", order.app_order_coupon_discount_list.size()),
                    coupontDiscountTextColor
            );
            // appendText adds the already-built price span unchanged, while the plain segments are
            // written in exp_text_1.
            StringUtils.appendText(
                    couponDiscountText,
                    StringUtils.buildMergePrice(
                            order.total_discount_money, order.outlet.currency,
                            order.total_discount_money_cn_estimate
                    )
            );
            // The free-shipping suffix is added only when is_free_shipment is exactly 1; null or
            // any other value leaves it off.
            if ((order.is_free_shipment != null) && (order.is_free_shipment.equals(1))) {
                StringUtils.appendStringDefault(couponDiscountText, "，已包邮", coupontDiscountTextColor);
            }

        }
        mBinding.tvCoupon.setText(couponDiscountText);

    }

    /**
     * Called at creation so no action button shows before the first load, and at the start of
     * reloadButtons so buttons from an earlier status do not stay visible.
     */
    public void hideAllBottomButtons() {
        mBinding.btnOrderPay.setVisibility(View.GONE);
        mBinding.btnOrderRate.setVisibility(View.GONE);
        mBinding.btnOrderCancel.setVisibility(View.GONE);
        mBinding.btnConfirmReceive.setVisibility(View.GONE);
        mBinding.btnSimulatePay.setVisibility(View.GONE);
    }

    /**
     * 根据订单状态显示底部按钮.
     * 1.创建的订单，可以支付或取消
     * 2.已发货的快递订单，可以确认收货
     * 3.成功的订单，可以评价
     */
    public void reloadButtons() {
        // Starts from all hidden, so statuses without a case, and a null order, leave no buttons
        // at all.
        hideAllBottomButtons();
        if (this.order == null) {
            return;
        }
        Integer grayColor = getResources().getColor(R.color.gray_4);
        Integer orangeColor = getResources().getColor(R.color.text_orange_1);
        AppUser userInfo = UserInfoManager.getUserInfo();
        switch (this.order.order_status) {
            case Created:
                mBinding.btnOrderPay.setVisibility(View.VISIBLE);
                mBinding.btnOrderCancel.setVisibility(View.VISIBLE);
                // The simulate-pay button appears only for a logged-in user whose is_test_account
                // passes validAndNot0 and equals 1; requestOrderPrepay checks the same condition
                // again.
                if ((null != userInfo) && Utils.validAndNot0(userInfo.is_test_account) && userInfo.is_test_account.equals(1)) {
                    mBinding.btnSimulatePay.setVisibility(View.VISIBLE);
                }
                break;
            case Shipped:
                // Confirm-receipt is offered only for orders fulfilled by shipping, not for
                // consume-code orders.
                if (this.order.consume_type == ConsumeTypeEnum.Shipping) {
                    mBinding.btnConfirmReceive.setVisibility(View.VISIBLE);
                }
                break;
            case Succeed:
                mBinding.btnOrderRate.setVisibility(View.VISIBLE);
                // Three rating states: after a follow-up rating, a gray "rated" label; after a
                // first rating, a gray follow-up label; otherwise an orange rate label. The
                // follow-up check comes first because it implies the first rating also exists.
                if (order.rate_add_by_app_user_at != null) {
                    //追评过了
                    mBinding.btnOrderRate.setTextColor(grayColor);
                    mBinding.btnOrderRate.setBackgroundResource(R.drawable.background_gray_border_r15);
                    mBinding.btnOrderRate.setText("已评价");
                } else if (order.rate_by_app_user_at != null) {
                    //评价过了
                    mBinding.btnOrderRate.setTextColor(grayColor);
                    mBinding.btnOrderRate.setBackgroundResource(R.drawable.background_gray_border_r15);
                    mBinding.btnOrderRate.setText("追评");
                } else {
                    mBinding.btnOrderRate.setTextColor(orangeColor);
                    mBinding.btnOrderRate.setBackgroundResource(R.drawable.background_orange_border_r15);
                    mBinding.btnOrderRate.setText("评价");
                }


                break;
        }
    }

    /**
     * Reads outlet_id, the coupon list and currency from the loaded order, so it depends on the
     * order having arrived.
     */
    public void onCouponClick(View view) {
        OrderCouponListDialog dialog = new OrderCouponListDialog(this);
        dialog.showDialog(this,
                this.order.outlet_id, this.order.app_order_coupon_discount_list, this.order.currency
        );
    }


    /**
     * 取消订单按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderCancelClick(View view) {
        // A local copy is read once, so the null check and the status check test the same object.
        AppOrder tmpOrder = this.order;
        if (tmpOrder == null) {
            ToastUtils.showToast("加载中");
            return;
        }
        // Only orders in Created status can be cancelled; this matches the cancel button being
        // shown only in the Created case of reloadButtons.
        if (tmpOrder.order_status.equals(OrderStatusEnum.Created) == false) {
            ToastUtils.showToast("只有新创建的订单才能取消");
            return;
        }

        // The cancel request is sent only after the user confirms in the dialog.
        CommonUtils.showQuery(this, "确定取消订单吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean isSure) {
                if (isSure != true) {
                    return;
                }
                OrderDetailActivity.this.requestCancelOrder();
            }
        });
    }

    /**
     * 确认收货按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderConfirmReceiveClick(View view) {
        AppUser userInfo = UserInfoManager.getUserInfo();
        // The confirm request is sent for any logged-in user.
        if (null != userInfo) {
            // Uses the intent's orderId; the reply carries the updated order, which is rendered
            // directly, with no separate reload.
            JumperHttpEngine.getInstance().requestConfirmOrderReceived(this.orderId, new CommonHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    //订单数据
                    ResponseOrderDetail responseList = (ResponseOrderDetail) response;
                    // code 0 means success throughout this class; any other code shows the
                    // server's msg.
                    if (responseList.code == 0) {
                        //刷新订单详情数据
                        reloadOrdeDetail(responseList.data.order);
                        ToastUtils.showToast("确认收货成功");
                    } else {
                        ToastUtils.showToast(responseList.msg);
                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                }
            });
        }
    }

    /**
     * 模拟支付按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderSimulatePayClick(View view) {
        //请求订单预支付
        this.requestOrderPrepay(true);
    }

    /**
     * 评价按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderRateClick(View view) {
        // Blocks rating only after a follow-up rating exists; both remaining branches open
        // OrderRateActivity with the loaded order.
        AppOrder tmpOrder = this.order;
        if (tmpOrder == null) {
            ToastUtils.showToast("加载中");
            return;
        }
        if (order.rate_add_by_app_user_at != null) {
            ToastUtils.showToast("已经评价过了");
            return;
        }
        if (order.rate_by_app_user_at != null) {
            this.startActivity(
                    OrderRateActivity.createIntent(
                            this,
                            this.order
                    )
            );
        } else {
            this.startActivity(
                    OrderRateActivity.createIntent(
                            this,
                            this.order
                    )
            );
        }
    }


    /**
     * 支付按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderPayClick(View view) {
        //请求订单预支付
        this.auto_start_pay = false;
        // Clearing both flags stops later successful reloads, such as the one after a payment
        // callback, from calling this method again by themselves.
        this.force_auto_start_pay = false;
        this.requestOrderPrepay(false);
    }

    public void onOrderTicketClick(View view) {
        // Uses the intent's orderId, so this works even before the order has loaded.
        this.startActivity(
                TicketListActivity.createIntent(
                        this,
                        this.orderId
                )
        );
    }

    /**
     * 退款详情按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onOrderRefundClick(View view) {
        // Like the ticket list, it only needs the intent's orderId.
        this.startActivity(
                RefundListActivity.createIntent(
                        this,
                        this.orderId
                )
        );
    }

    /**
     * 联系客服按钮回调
     *
     * @param view 触发点击事件的视图
     */
    public void onChatClicked(View view) {
        // Opens a one-to-one chat with the first IM account of the order's outlet; with no
        // accounts it shows a toast instead.
        if (order.outlet.im_account_list == null || order.outlet.im_account_list.size() <= 0) {
            ToastUtils.showToast("暂无客服，请稍后再试");
            return;
        }

        // 启动聊天页面
        SessionHelper.startP2PSession(this, order.outlet.im_account_list.get(0).accid);
    }


    /**
     * 加入工单
     *
     * @param view 触发点击事件的视图
     */
    public void onAddTicketClick(View view) {
        // The ticket type list is fetched on each click, and the first type whose type_key is
        // "order" is used.
        JumperHttpEngine.getInstance().requestTicketTypeList(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                //工单类别数据
                ResponseTicketTypeList responseList = (ResponseTicketTypeList) response;
                if (responseList.code == 0) {
                    AppTicketType appTicketType = null;
                    for (AppTicketType ticketType : responseList.data.type_list) {
                        // Utils.valid is checked before equals, so a type without a key is
                        // skipped.
                        if (Utils.valid(ticketType.type_key) && ticketType.type_key.equals("order")) {
                            appTicketType = ticketType;
                            break;
                        }
                    }
                    // With no order-type ticket category, no ticket screen opens.
                    if (appTicketType == null) {
                        ToastUtils.showToast("没有找到订单的类别，无法创建工单，请稍后再试");
                        return;
                    }
                    // Passes the flags true, false, false, the found type and this order's id to
                    // the ticket creation screen.
                    OrderDetailActivity.this.startActivity(
                            TicketCreateActivity.createIntentAll(
                                    OrderDetailActivity.this,
                                    true, false, false,
                                    null, appTicketType, OrderDetailActivity.this.orderId,
                                    null
                            )
                    );
                } else {
                    ToastUtils.showToast(responseList.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * 请求订单详情
     */
    public void requestOrderDetail() {
        // This request builds its own JumperHttpEngine instance, while the other requests use
        // getInstance.
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOrderDetail(this.orderId, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseOrderDetail responseOrderDetail = (ResponseOrderDetail) response;
                // Success hides the cover, renders the order and ends the spinner before the
                // auto-pay check, so payment starts on a fully drawn screen.
                if (responseOrderDetail.code == 0) {
                    //隐藏覆盖层
                    OrderDetailActivity.this.hideCover();
                    //刷新订单详情数据
                    OrderDetailActivity.this.reloadOrdeDetail(responseOrderDetail.data.order);
                    //结束刷新效果
                    OrderDetailActivity.this.finishRefreshSuccess(null);
                    //是否需要继续支付
                    String key_enable_auto_launch_pay = CacheStorage.getInstance().init_data.system_config_data.key_enable_auto_launch_pay;
                    // Payment starts by itself when force_auto_start_pay is set, or when
                    // auto_start_pay is set and the server config key equals "1", ignoring case.
                    // Example: auto true with key "0" does nothing, while force true pays whatever
                    // the key is. onOrderPayClick clears both flags, so this fires at most once.
                    if (OrderDetailActivity.this.force_auto_start_pay || (OrderDetailActivity.this.auto_start_pay && (Utils.valid(key_enable_auto_launch_pay)) && (key_enable_auto_launch_pay.equalsIgnoreCase("1")))) {
                        OrderDetailActivity.this.onOrderPayClick(OrderDetailActivity.this.mBinding.btnOrderPay);
                    }
                } else if (responseOrderDetail.code == 303) {
                    // Code 303 closes the screen after showing the server message, instead of
                    // leaving the failure cover up.
                    OrderDetailActivity.this.finishRefreshFailed();
                    ToastUtils.showToast(responseOrderDetail.msg);
                    OrderDetailActivity.this.finish();
                    return;
                } else {
                    //显示覆盖层
                    OrderDetailActivity.this.showCoverFail();
                    //结束刷新效果
                    OrderDetailActivity.this.finishRefreshFailed();
                    // Any other non-zero code leaves the failure cover up; tapping it goes back
                    // through onCoverClick and autoRefresh.
                    ToastUtils.showToast(responseOrderDetail.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //显示覆盖层
                OrderDetailActivity.this.showCoverFail();
                //结束刷新效果
                OrderDetailActivity.this.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * 请求取消订单
     */
    public void requestCancelOrder() {

        // The loading dialog is hidden in both callbacks below, so it never outlives the request.
        this.showLoading();
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestCancelOrder(this.orderId, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                //隐藏等待框
                OrderDetailActivity.this.hideLoading();

                //订单数据
                ResponseOrderDetail responseList = (ResponseOrderDetail) response;
                // On success the returned order, now cancelled, is rendered, and reloadButtons
                // removes the pay and cancel buttons.
                if (responseList.code == 0) {
                    //刷新订单详情数据
                    OrderDetailActivity.this.reloadOrdeDetail(responseList.data.order);
                    ToastUtils.showToast("取消成功");
                } else {
                    ToastUtils.showToast(responseList.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //隐藏等待框
                OrderDetailActivity.this.hideLoading();

                OrderDetailActivity.this.hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * 请求订单预支付
     */
    public void requestOrderPrepay(Boolean simulate) {
        //检查是否已登录

        AppUser userInfo = UserInfoManager.getUserInfo();
        // Returns silently, with no toast and no loading dialog, when nobody is logged in.
        if (userInfo == null) {
            return;
        }

        //检查是否可以模拟支付
        if ((simulate == true) && (
                (!Utils.validAndNot0(userInfo.is_test_account)) ||
                        (userInfo.is_test_account.equals(1) == false)
        )) {
            // A simulate request from a non-test account is dropped silently; this repeats the
            // check that decides whether the simulate button is shown.
            return;
        }

        // This dialog stays up across the prepay reply; simulatePayOrder and payOrder each take
        // care of hiding it.
        this.showLoading("请稍后");
        //Misara，传递渠道选择微信
        PayGatewayEnum payGatewayEnum = PayGatewayEnum.MisaraWeixin;
        // The gateway is always MisaraWeixin; no other channel is chosen here.
        JumperHttpEngine.getInstance().requestOrderPrepay(this.orderId, payGatewayEnum.getValue(), new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                //预支付数据
                ResponseOrderPrepay responseOrderPrepay = (ResponseOrderPrepay) response;
                if (responseOrderPrepay.code == 0) {
                    // Simulate mode sends the merchant reference to the simulate-callback endpoint
                    // instead of opening the payment SDK.
                    if (simulate) {
                        OrderDetailActivity.this.simulatePayOrder(responseOrderPrepay.data.pay_info);
                    } else {
                        // The loading text changes while the SDK is started, and the dialog is not
                        // closed in between.
                        OrderDetailActivity.this.showLoading("调起支付中, 请稍后");
                        OrderDetailActivity.this.payOrder(responseOrderPrepay.data.pay_info);
                    }
                } else {
                    OrderDetailActivity.this.hideLoading();
                    ToastUtils.showToast(responseOrderPrepay.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //隐藏等待框
                OrderDetailActivity.this.hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void simulatePayOrder(AppOrderPrepay appOrderPrepay) {
        // Asks the server to act as if payment arrived for this merchant_reference; the reply
        // carries the updated order, which is rendered directly.
        JumperHttpEngine.getInstance().requestSimulatePayCallback(appOrderPrepay.merchant_reference, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                //隐藏等待框
                OrderDetailActivity.this.hideLoading();

                //订单数据
                ResponseOrderDetail responseList = (ResponseOrderDetail) response;
                if (responseList.code == 0) {
                    //刷新订单详情数据
                    OrderDetailActivity.this.reloadOrdeDetail(responseList.data.order);
                    ToastUtils.showToast("模拟支付成功");
                } else {
                    ToastUtils.showToast(responseList.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //隐藏等待框
                OrderDetailActivity.this.hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    public void payOrder(AppOrderPrepay appOrderPrepay) {
        // Only the "wechat" payment method is handled; any other method hides the loading dialog
        // and shows it in a toast.
        if (appOrderPrepay.payment_method.equals("wechat") == true) {
            WechatpayRequest weChatpayRequest = new WechatpayRequest(this);
            // amount and merchant_reference are turned into strings with toString, so both must be
            // non-null in the prepay data.
            weChatpayRequest.amount = appOrderPrepay.amount.toString();
            weChatpayRequest.merchantReference = appOrderPrepay.merchant_reference.toString();
            weChatpayRequest.productName = appOrderPrepay.product_name;
            weChatpayRequest.callbackUrl = appOrderPrepay.callback_url;
            //设置支付结果回调
            weChatpayRequest.setListener(new MisaraListener() {
                @Override
                public void onTransactionCompleted(HashMap<String, String> hashMap, Error error) {
                    // Only errors are handled here: an error message containing the
                    // app-not-installed text is replaced with a local hint before it is shown, and
                    // loading is hidden.
                    if (error != null) {
                        String errorMsg = error.getLocalizedMessage();
                        if (errorMsg.contains("wechat app did not installed")) {
                            errorMsg = "目前仅支持微信支付，请下载并开通微信支付后操作.";
                        }
                        ToastUtils.showToastLong(errorMsg);
                        OrderDetailActivity.this.hideLoading();
                    }
                }

                @Override
                public void onPaymentCompleted(int i) {
                    // Maps the SDK's integer status to MisaraPayStatusEnum.
                    MisaraPayStatusEnum misaraPayStatusEnum = MisaraPayStatusEnum.valueToSelf(i);
                    // Paid and NeedQueryServer both reload the order from the server, since the
                    // server holds the final payment state; other statuses only show the toast
                    // below.
                    switch (misaraPayStatusEnum) {
                        case Paid:
                            OrderDetailActivity.this.requestOrderDetail();
                            break;
                        case NeedQueryServer:
                            OrderDetailActivity.this.requestOrderDetail();
                            break;
                    }
                    // Every status, success or not, shows its Chinese name and hides the loading
                    // dialog.
                    ToastUtils.showToast(misaraPayStatusEnum.getName_cn());

                    OrderDetailActivity.this.hideLoading();
                }
            });
            // After the request is sent, a 10-second delayed hideLoading follows, so the dialog
            // closes even if no SDK callback ever arrives.
            MisaraAPI.sendRequest(weChatpayRequest);

            //10秒后自动关闭
            this.delayCall(10000, new CommonDelayListener() {
                @Override
                public void onTriggered() {
                    OrderDetailActivity.this.hideLoading();
                }
            });
        } else {
            // The dialog shown by requestOrderPrepay has to be closed here, because no SDK
            // callback follows for an unsupported method.
            this.hideLoading();
            ToastUtils.showToast("不支持的支付方式：" + appOrderPrepay.payment_method);
        }


    }

    /**
     * Both autoRefresh calls and manual pulls reach the server through this method.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.requestOrderDetail();
    }

    /**
     * Left empty because the order screen has no pages; finishRefreshSuccess only ends load-more
     * when given a non-null flag.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * 页面成功加载完后结束刷新效果
     *
     * @param noMoreData 是否没有更多数据
     */
    public void finishRefreshSuccess(Boolean noMoreData) {
        // Ends the refresh animation as a success.
        mBinding.refreshLayout.finishRefresh(true);

        //是否有分页
        if (noMoreData != null) {
            // A null flag, as requestOrderDetail passes, skips load-more handling; true marks no
            // more data and false ends load-more as a success.
            if (noMoreData) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * 页面加载失败后结束刷新效果
     */
    public void finishRefreshFailed() {
        // Ends both the refresh and load-more animations as failed, so neither spinner stays on
        // after an error.
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Regular entry point: auto_start_pay is used as given, and the force flag is always false, so
     * auto-pay also needs the server config key.
     */
    public static Intent createIntent(Context context, Long orderId, Boolean auto_start_pay) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_PARAM_ORDER_ID, orderId);
        intent.putExtra(EXTRA_AUTO_START_PAY, auto_start_pay);
        intent.putExtra(EXTRA_FORCE_AUTO_START_PAY, false);
        return intent;
    }

    /**
     * Same as createIntent, but with the force flag set to true, so after the first successful
     * load payment starts whatever the server config key says.
     */
    public static Intent createIntentForceAutoStartPay(Context context, Long orderId, Boolean auto_start_pay) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_PARAM_ORDER_ID, orderId);
        intent.putExtra(EXTRA_AUTO_START_PAY, auto_start_pay);
        intent.putExtra(EXTRA_FORCE_AUTO_START_PAY, true);
        return intent;
    }
}
