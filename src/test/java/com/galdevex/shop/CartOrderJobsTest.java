/*
 * Robolectric tests that drive the shop's cart, order preview, order creation and payment screens
 * against the test server, checking both what the screens show and the rows the server's JSON
 * tables end up holding. Each test starts the main screen and signs in, then clicks visible text
 * and asserts with idleUntil that a text or toast comes to show. It follows each newly started
 * activity to reach the next screen. Reads of server.getData() are made inside synchronized blocks
 * on that same object, the lock the helpers below also rely on.
 */
package com.galdevex.shop;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.CartActivity;
import com.galdevex.shop.activity.OrderDetailActivity;
import com.galdevex.shop.activity.OrderPreviewActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.adapter.OrderPreviewSectionAdapter;

import net.misara.mobile.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Cart, order preview and create, pay, simulated pay. */
public class CartOrderJobsTest extends ShopTestBase {

    /**
     * True when some view under the activity's decor view carries exactly this text, as found by
     * findViewWithText.
     */
    private static boolean shows(Activity activity, String text) {
        return findViewWithText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Only the latest toast is compared, so a later toast hides an earlier one and this turns
     * false.
     */
    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The list row (RecyclerView child) that shows this text. */
    private static View row(Activity activity, String text) {
        // The text must be shown inside a RecyclerView row: the loop climbs from the matched view
        // until its parent is the RecyclerView, so the returned view is the whole row and its
        // other children can be reached by id.
        View view = findViewWithText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String count(Activity activity, String product) {
        // Reads the quantity label of the product's row, which is what the row itself displays,
        // independent of the server's cart table.
        return ((TextView) row(activity, product).findViewById(R.id.tv_count)).getText().toString();
    }

    /** Answers the app's confirm (CommonUtils.showQuery) after checking its message. */
    private static void answerQuery(String message, int button) {
        // Takes the most recent dialog; the message check fails the test before any button is
        // pressed if a different dialog is on top.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(message));
        dialog.getButton(button).performClick();
    }

    private static Activity productPage(String productUnionId) {
        Activity page = Robolectric.buildActivity(ShopProductActivity.class,
                ShopProductActivity.createIntent(RuntimeEnvironment.getApplication(), productUnionId)).setup().get();
        // Waits for the buy button so callers can click it once the product has loaded.
        assertTrue(idleUntil(() -> shows(page, "立即购买")));
        return page;
    }

    /** "立即购买" on a product page, then the preview's submit with the default address: the new order's detail. */
    private static Activity buyNow(String productUnionId) throws Exception {
        clickText(productPage(productUnionId), "立即购买");
        Activity preview = followStartedActivity();
        // The submit button may show before the estimate arrives; waiting for the loading text to
        // vanish keeps the submit from running on an unloaded preview.
        assertTrue(idleUntil(() -> shows(preview, "提交订单") && !shows(preview, "加载中")));
        clickText(preview, "提交订单");
        assertTrue(idleUntil(() -> toast("下单成功")));
        Activity detail = followStartedActivity();
        assertTrue(idleUntil(() -> shows(detail, "已创建订单")));
        return detail;
    }

    /** The rows of a server table that belong to this user. */
    private List<JSONObject> rows(String table, long userId) {
        List<JSONObject> list = new ArrayList<>();
        // Iteration holds the data's lock so the server cannot change the table mid-loop; rows
        // without app_user_id read as 0 and never match a real user.
        synchronized (server.getData()) {
            for (Object row : server.getData().getJSONArray(table)) {
                if (((JSONObject) row).getLongValue("app_user_id") == userId) list.add((JSONObject) row);
            }
        }
        return list;
    }

    /** The row a server table got last (call under synchronized(server.getData())). */
    private JSONObject last(String table) {
        // An empty table makes size() - 1 equal to -1 and the lookup fails, so this is only used
        // after an order or transaction was made.
        JSONArray list = server.getData().getJSONArray(table);
        return list.getJSONObject(list.size() - 1);
    }

    private int cartCount(long userId, String productUnionId) {
        for (JSONObject c : rows("carts", userId)) {
            // The first cart row for the product wins; no row means the item is not in the cart,
            // reported as 0.
            if (productUnionId.equals(c.getString("product_union_id"))) return c.getIntValue("count");
        }
        return 0;
    }

    @Test
    public void cartAddListChangeAndRemove() throws Exception {
        Activity main = startMain();
        signIn("13800000001", "123456");
        Activity page = productPage("1_1021");
        clickText(page, "加入购物车");
        assertTrue(idleUntil(() -> toast("添加成功，请到购物车查看")));
        // The add is checked on the server's cart table, not only by the toast.
        assertEquals(1, cartCount(1, "1_1021"));

        // the cart tab lists it under its outlet
        clickText(main, "购物车");
        assertTrue(idleUntil(() -> shows(main, "三叶草蜂蜜 1kg")));
        List<String> texts = visibleTexts(main);
        // Text order stands in for grouping: the product must appear after its outlet's heading
        // and before the next outlet's heading.
        assertTrue(texts.indexOf("奥克兰蜂蜜小店") < texts.indexOf("三叶草蜂蜜 1kg"));
        assertTrue(texts.indexOf("三叶草蜂蜜 1kg") < texts.indexOf("悉尼保健品店"));

        // the product page's cart icon opens CartActivity, which lists the same cart
        ArrayList<View> icon = new ArrayList<>();
        // The cart icon has no text, so it is found by its content description instead.
        page.getWindow().getDecorView().findViewsWithText(icon, "购物车", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        Activity cart = followStartedActivity();
        assertTrue(cart instanceof CartActivity);
        assertTrue(idleUntil(() -> shows(cart, "三叶草蜂蜜 1kg")));

        row(cart, "三叶草蜂蜜 1kg").findViewById(R.id.fl_plus).performClick();
        // Each plus or minus is checked against the server count, so the tap must reach the
        // server, not just the label.
        assertTrue(idleUntil(() -> cartCount(1, "1_1021") == 2));
        assertEquals("2", count(cart, "三叶草蜂蜜 1kg"));
        row(cart, "三叶草蜂蜜 1kg").findViewById(R.id.fl_min).performClick();
        assertTrue(idleUntil(() -> cartCount(1, "1_1021") == 1));

        // minus at one asks before it removes
        row(cart, "三叶草蜂蜜 1kg").findViewById(R.id.fl_min).performClick();
        answerQuery("确定删除这个商品吗?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(idleUntil(() -> !shows(cart, "三叶草蜂蜜 1kg")));
        assertEquals(0, cartCount(1, "1_1021"));

        // a long press asks too; cancelled, the item stays
        row(cart, "玫瑰果油面霜").performLongClick();
        answerQuery("确定删除这个商品吗?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, cartCount(1, "2_2021"));
        assertTrue(shows(cart, "玫瑰果油面霜"));
    }

    @Test
    public void checkoutPreviewAddressAndCreate() throws Exception {
        Activity main = startMain();
        signIn("13800000001", "123456");
        clickText(main, "购物车");
        assertTrue(idleUntil(() -> shows(main, "麦卢卡蜂蜜 UMF10+")));
        clickText(main, "结算 (0)");
        // No idleUntil here: the "select goods first" toast comes straight from the click, before
        // any request.
        assertTrue(toast("请先选择商品"));
        row(main, "麦卢卡蜂蜜 UMF10+").findViewById(R.id.fl_checkbox).performClick();
        clickTextAgain(main, "结算 (1)");
        Activity preview = followStartedActivity();
        assertTrue(preview instanceof OrderPreviewActivity);
        // the server's estimate: product, express, coupons, totals and the default address
        assertTrue(idleUntil(() -> shows(preview, "小明")));
        List<String> estimate = visibleTexts(preview);
        assertTrue(estimate.containsAll(Arrays.asList("北京市北京市朝阳区建国路88号1单元101", "麦卢卡蜂蜜 UMF10+", "普通物流（10-15天）")));

        // choose the other address
        ((View) preview.findViewById(R.id.tv_receiver_address).getParent()).performClick();
        Activity addresses = followStartedActivity();
        assertTrue(idleUntil(() -> shows(addresses, "王芳")));
        row(addresses, "王芳").performClick();
        assertTrue(addresses.isFinishing());
        // Robolectric does not hand results back between activities on its own, so the chosen
        // address's result is fed to the preview by hand.
        shadowOf(preview).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(shows(preview, "上海市上海市浦东新区世纪大道100号"));

        // a remark over 120 characters stops the submit (the remark dialog itself cuts input at 120)
        OrderPreviewSectionAdapter adapter = (OrderPreviewSectionAdapter) ((RecyclerView) preview.findViewById(R.id.rv_content)).getAdapter();
        // Setting the remark through the adapter gets past the dialog's 120-character cut, so the
        // submit's own length check can be hit with 121 characters.
        adapter.setRemark(0, "好".repeat(121));
        clickText(preview, "提交订单");
        assertTrue(toast("留言请不要超过120个字"));
        preview.findViewById(R.id.tv_remark).performClick();
        // The remark dialog opens filled with the stored remark cut to 120 characters, which is
        // how its EditText is found.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) findViewWithText(input, "好".repeat(120))).setText("请尽快发货");
        findViewWithText(input, "确认").performClick();
        assertTrue(idleUntil(() -> shows(preview, "请尽快发货")));

        clickTextAgain(preview, "提交订单");
        assertTrue(idleUntil(() -> toast("下单成功")));
        Activity detail = followStartedActivity();
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(idleUntil(() -> shows(detail, "王芳")));
        synchronized (server.getData()) {
            JSONObject order = last("orders");
            assertEquals(1, order.getIntValue("app_user_id"));
            assertEquals(1, order.getIntValue("order_status"));
            assertEquals("王芳", order.getJSONObject("app_order_address").getString("receiver_name"));
            assertEquals("请尽快发货", order.getString("app_user_remark"));
            int coupons = order.getJSONArray("app_order_coupon_discount_list").size();
            // The coupon line is rebuilt from the saved order; for example 2 coupons with
            // total_discount_money 5 must appear in the estimate as "使用了2个卡包，优惠NZD 5.00", and none
            // as "没有使用卡包".
            assertTrue(String.join("|", estimate).contains(coupons == 0 ? "没有使用卡包"
                    : "使用了" + coupons + "个卡包，优惠NZD " + order.getBigDecimal("total_discount_money").setScale(2)));
            assertTrue(estimate.contains("共1件商品，小计NZD " + order.getBigDecimal("price_total").setScale(2)));
            // The detail screen must show the id the server gave the new order.
            assertTrue(shows(detail, order.getString("id")));
        }
        // Checkout removes only the ordered item from the cart; the unselected item keeps its
        // count of 2 and stays listed on the cart tab.
        assertEquals(0, cartCount(1, "1_1012"));
        assertEquals(2, cartCount(1, "2_2021"));
        assertTrue(idleUntil(() -> !shows(main, "麦卢卡蜂蜜 UMF10+") && shows(main, "玫瑰果油面霜")));
    }

    @Test
    public void payEndsUnpaidWithoutWechat() throws Exception {
        startMain();
        signIn("13800000001", "123456");
        Activity detail = buyNow("1_1021");
        // The simulated-pay button is hidden for an account not flagged as a test account.
        assertFalse(shows(detail, "模拟支付"));
        clickText(detail, "立即支付");
        // Paying without WeChat available ends in this toast, yet a payment transaction has
        // already been created on the server.
        assertTrue(idleUntil(() -> toast("目前仅支持微信支付，请下载并开通微信支付后操作.")));
        synchronized (server.getData()) {
            JSONObject order = last("orders");
            JSONObject txn = last("pay_transactions");
            // The transaction points at the new order and stays Created, while the order keeps
            // status 1, the same status a freshly created order has.
            assertEquals(order.get("id"), txn.get("order_id"));
            assertEquals("Created", txn.getString("status"));
            assertEquals(1, order.getIntValue("order_status"));
        }
        assertTrue(shows(detail, "已创建订单"));
        // The wallet reopens its result screen after a process restart: no payment waits, so it closes.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void simulatedPayForTestAccount() throws Exception {
        startMain();
        synchronized (server.getData()) {
            // The flag is set before sign-in so the session of this user sees a test account.
            server.findUser("13800000001").put("is_test_account", 1);
        }
        signIn("13800000001", "123456");
        Activity detail = buyNow("1_1021");
        clickText(detail, "模拟支付");
        assertTrue(idleUntil(() -> toast("模拟支付成功")));
        assertTrue(shows(detail, "已付款(模拟支付)"));
        // After a simulated payment both pay buttons are gone and the order is marked paid.
        assertFalse(shows(detail, "模拟支付") || shows(detail, "立即支付"));
        synchronized (server.getData()) {
            JSONObject order = last("orders");
            // Status 2 follows the simulated payment, and the transaction carries is_simulate 1 to
            // tell it apart from a real payment.
            assertEquals(2, order.getIntValue("order_status"));
            assertEquals(1, last("pay_transactions").getIntValue("is_simulate"));
        }
    }

    /** A consume-code product has no delivery: its shipping line says so, and a tap sends the buyer to the shop. */
    @Test
    public void consumeCodePreviewHasNoShipping() throws Exception {
        startMain();
        signIn("13800000001", "123456");
        clickText(productPage("1_1041"), "立即购买");
        Activity preview = followStartedActivity();
        // For this product the preview's shipping line carries the no-delivery text, and tapping
        // it only shows a toast.
        assertTrue(idleUntil(() -> shows(preview, "本商品无配送，需到店消费")));
        clickText(preview, "本商品无配送，需到店消费");
        assertTrue(toast("请到店消费"));
    }

    @Test
    public void buyNowWithoutAddress() throws Exception {
        startMain();
        // This second account has no saved address, so the preview shows the empty-address text.
        signIn("13800000002", "abc12345");
        clickText(productPage("1_1021"), "立即购买");
        Activity preview = followStartedActivity();
        assertTrue(idleUntil(() -> shows(preview, "暂无地址")));
        clickText(preview, "提交订单");
        assertTrue(toast("请先选择地址再下单"));
        synchronized (server.getData()) {
            // The refused submit creates no order row for user 2.
            assertEquals(0, rows("orders", 2).size());
        }
    }
}
