/*
 * Runs the order, address and ID card screens end to end for the signed-in seed user against the
 * in-process ShopServer. The server's JSON tables serve the app and are also read back by the
 * assertions. Most tests enter through startApp, which signs in and starts the main screen, then
 * tap a row on the 我的 tab or build an order detail intent directly. Row lookups climb the view
 * tree from the view that shows a text. Every read or change of server data here synchronizes on
 * the data object. Picked images and chosen cards are handed back to the app by hand, through the
 * picker's handResult and through the shadow's receiveResult.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.AddressEditActivity;
import com.galdevex.shop.activity.CardEditActivity;
import com.galdevex.shop.activity.CardListActivity;
import com.galdevex.shop.activity.OrderConsumeCodeActivity;
import com.galdevex.shop.activity.OrderDetailActivity;
import com.galdevex.shop.activity.OrderExpressDetailActivity;
import com.galdevex.shop.activity.OrderListActivity;
import com.galdevex.shop.activity.OrderRateActivity;
import com.galdevex.shop.activity.RefundListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Order list, order detail, shipment and consume code, rate, refunds, addresses, ID cards, for the
 * seed user 13800000001 (seed orders: #1 received, #2 shipped, #3 a paid consume-code order with
 * two refunds, #4 created). A tall screen shows whole lists.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderJobsTest extends ShopTestBase {

    @Test
    public void orderListTabsListOrdersByStatusAndOpenDetail() throws Exception {
        // The 全部订单 tab must show all four seed orders, checked by their product names and status
        // labels.
        Activity list = openFromUserTab("全部订单");
        assertTrue(list instanceof OrderListActivity);
        showsText(list, "三叶草蜂蜜 1kg");
        assertTrue(visibleTexts(list).containsAll(List.of("深海鱼油 1000mg", "留学咨询一对一", "麦卢卡蜂蜜 UMF10+", "交易成功", "已发货", "已付款", "已创建订单")));

        clickText(list, "待收货");
        // Changing tab reloads the list, so the test waits for the received order to leave before
        // it checks the 待收货 contents.
        assertTrue(idleUntil(() -> !visibleTexts(list).contains("三叶草蜂蜜 1kg")));
        assertTrue(visibleTexts(list).contains("深海鱼油 1000mg"));
        assertFalse(visibleTexts(list).contains("留学咨询一对一"));
        clickText(list, "售后");
        showsText(list, "留学咨询一对一");
        assertFalse(visibleTexts(list).contains("深海鱼油 1000mg"));

        // Opens the consume-code order from its row on the 售后 tab.
        clickRow(list, "留学咨询一对一");
        Activity detail = followStartedActivity();
        assertTrue(detail instanceof OrderDetailActivity);
        showsText(detail, "退款详情");
        assertTrue(visibleTexts(detail).contains("留学资讯中心"));
    }

    /** With more orders than a page (20), scrolling to the end adds the next page below the first. */
    @Test
    public void orderListAddsTheNextPageBelowTheFirst() throws Exception {
        // Eighteen copies of the order at index 3, with ids 101 to 118, give 22 orders: a full
        // first page of 20 and a second page of 2.
        synchronized (server.getData()) {
            JSONArray orders = server.getData().getJSONArray("orders");
            for (int id = 101; id <= 118; id++) {
                orders.add(((JSONObject) orders.getJSONObject(3).clone()).fluentPut("id", id));
            }
        }
        Activity list = openFromUserTab("全部订单");
        RecyclerView rows = ((FlyRecyclerView) list.findViewById(R.id.rv_content)).getRecyclerView();
        // each order is a header, its one product and a footer
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 20 * 3));
        // Scrolling far past the end reaches the last row, and that loads the next page.
        rows.scrollBy(0, 100000);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 22 * 3));
    }

    @Test
    public void orderDetailShowsOrderAndCancelsCreatedOrder() throws Exception {
        Activity detail = openOrder(4);
        showsText(detail, "麦卢卡蜂蜜 UMF10+");
        JSONObject order = row("orders", 4);
        // The money texts are built from the stored order's own strings, so the check follows the
        // seed data's formatting.
        assertTrue(visibleTexts(detail).containsAll(List.of("已创建订单", "小明", "13800000001", "北京市北京市朝阳区建国路88号1单元101 100020",
                "NZD " + order.getString("price_express_normal"), "NZD " + order.getString("price_total") + "\n约￥" + order.getString("price_total_cn_estimate"),
                "立即支付", "取消订单")));
        assertFalse(visibleTexts(detail).contains("确认收货"));

        clickText(detail, "取消订单");
        confirm("确定取消订单吗?");
        showsText(detail, "已关闭");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(visibleTexts(detail).contains("取消订单"));
        // The cancel is checked in the stored data too: order 4's status becomes 5.
        assertEquals(5, row("orders", 4).getIntValue("order_status"));
    }

    @Test
    public void shippedOrderRefusesCancelAndConfirmsReceipt() throws Exception {
        Activity detail = openOrder(2);
        showsText(detail, "已发货");
        assertFalse(visibleTexts(detail).contains("取消订单"));
        // the cancel button's handler, which the shown order's status keeps hidden
        ((OrderDetailActivity) detail).onOrderCancelClick(null);
        assertEquals("只有新创建的订单才能取消", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the stored status at 3.
        assertEquals(3, row("orders", 2).getIntValue("order_status"));

        clickText(detail, "确认收货");
        showsText(detail, "交易成功");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves the stored status from 3 to 4.
        assertEquals(4, row("orders", 2).getIntValue("order_status"));
    }

    @Test
    public void shipmentShowsRouteAndConsumeCodeShowsCodes() throws Exception {
        Activity detail = openOrder(1);
        showsText(detail, "NZ Post NZ100200300");
        assertTrue(visibleTexts(detail).containsAll(List.of("三叶草蜂蜜 1kg", "NZD 25.00 约￥108.75", "x1")));
        clickRow(detail, "NZ Post NZ100200300");
        Activity express = followStartedActivity();
        assertTrue(express instanceof OrderExpressDetailActivity);
        showsText(express, "包裹已揽收");
        List<String> texts = visibleTexts(express);
        assertTrue(texts.containsAll(List.of("NZ Post", "NZ100200300", "2024-05-14", "15:00:00")));
        // The route must list 已签收 above 清关完成 and 清关完成 above 包裹已揽收.
        assertTrue(texts.indexOf("已签收") < texts.indexOf("清关完成") && texts.indexOf("清关完成") < texts.indexOf("包裹已揽收"));

        // Order 3 opens in a second detail screen, built from the first screen's context.
        Activity paid = start(OrderDetailActivity.createIntent(detail, 3L, false));
        showsText(paid, "查看消费码");
        clickRow(paid, "凭消费码到店消费");
        Activity code = followStartedActivity();
        assertTrue(code instanceof OrderConsumeCodeActivity);
        String consumeCode = row("orders", 3).getString("consume_code");
        assertTrue(visibleTexts(code).containsAll(List.of("留学咨询一对一", consumeCode)));
        // Both images are decoded and must each carry the stored consume code.
        assertEquals(consumeCode, decode(code, R.id.iv_qrcode));
        assertEquals(consumeCode, decode(code, R.id.iv_barcode));
    }

    @Test
    public void rateThenFollowUpRateOnce() throws Exception {
        Activity detail = openOrder(1);
        showsText(detail, "评价");
        clickText(detail, "评价");
        Activity rate = followStartedActivity();
        assertTrue(rate instanceof OrderRateActivity);
        // These taps give 5 stars for shipping, 4 for service and 4 for the product, the values
        // checked in the stored rows below.
        rate.findViewById(R.id.ib_outlet_shipping_star_5).performClick();
        rate.findViewById(R.id.ib_outlet_service_star_4).performClick();
        rate.findViewById(R.id.ib_product_star_4).performClick();
        rate.findViewById(R.id.ll_anonymous).performClick();
        ((EditText) rate.findViewById(R.id.et_rate_content)).setText("很香，会回购");
        pickImage(rate.findViewById(R.id.iv_upload_1));
        clickText(rate, "提交评价");
        // After the confirm, the rate screen finishes and the detail screen now offers 追评.
        confirm("确认提交评价吗?");
        showsText(detail, "追评");
        assertTrue(rate.isFinishing());
        JSONObject order = row("orders", 1);
        assertEquals(5, order.getIntValue("outlet_shipping_rate"));
        assertEquals(4, order.getIntValue("outlet_service_rate"));
        JSONObject item = rateItemOfOrder(1);
        assertEquals(4, item.getIntValue("rate_score"));
        assertEquals(1, item.getIntValue("anonymous_status"));
        assertEquals("很香，会回购", item.getString("rate_content"));
        // The one picked image gives a one-entry rate_image_list.
        assertEquals(1, item.getJSONArray("rate_image_list").size());

        // The follow-up opens a rate screen that asks for added text and has its own confirm
        // question.
        clickTextAgain(detail, "追评");
        Activity again = followStartedActivity();
        showsText(again, "提交评价");
        ((EditText) again.findViewById(R.id.et_rate_content)).setText("吃完了，还是很好");
        clickText(again, "提交评价");
        confirm("确认提交追评吗?");
        showsText(detail, "已评价");
        assertEquals("吃完了，还是很好", rateItemOfOrder(1).getString("rate_content_add"));
        // The follow-up text and its time are stored on the rate item and on the order.
        assertNotNull(row("orders", 1).get("rate_add_by_app_user_at"));
        clickTextAgain(detail, "已评价");
        // Once both reviews exist, the label only shows a toast, and no screen is expected to
        // start.
        assertEquals("已经评价过了", ShadowToast.getTextOfLatestToast());
        assertNull(followStartedActivity());
    }

    @Test
    public void rateChecksShopStarsFirst() throws Exception {
        Activity detail = openOrder(1);
        showsText(detail, "评价");
        clickText(detail, "评价");
        Activity rate = followStartedActivity();
        ((EditText) rate.findViewById(R.id.et_rate_content)).setText("不错");
        rate.findViewById(R.id.ib_product_star_5).performClick();
        clickText(rate, "提交评价");
        assertEquals("请为商家打分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundListShowsOrderRefunds() throws Exception {
        Activity detail = openOrder(3);
        showsText(detail, "退款详情");
        clickRow(detail, "退款详情");
        Activity refunds = followStartedActivity();
        assertTrue(refunds instanceof RefundListActivity);
        // Each refund stored on order 3 must have its own row, showing the outlet, the text "3"
        // and the amount in both currencies.
        for (Object stored : row("orders", 3).getJSONArray("refund_list")) {
            JSONObject refund = (JSONObject) stored;
            showsText(refunds, refund.getString("id"));
            assertTrue(visibleTexts(rowOf(refunds, refund.getString("id"))).containsAll(List.of("留学资讯中心", "3",
                    "NZD " + refund.getString("refund_amount"), "约￥" + refund.getString("refund_amount_cn"))));
        }
    }

    @Test
    public void addressesListSetDefaultDeleteEditAndAdd() throws Exception {
        Activity list = openFromUserTab("收货地址");
        showsText(list, "王芳");
        // In the seed data 小明 is the default address and 王芳 is not.
        assertTrue(findViewWithText(rowOf(list, "小明"), "默认") != null);
        assertTrue(findViewWithText(rowOf(list, "王芳"), "默认") == null);

        findViewWithText(rowOf(list, "王芳"), "设为默认").performClick();
        assertTrue(idleUntil(() -> findViewWithText(rowOf(list, "王芳"), "默认") != null));
        // Setting a new default changes both stored rows: the new default gets 1 and the old one
        // gets 2.
        assertEquals(1, row("addresses", 2).getIntValue("default_enabled"));
        assertEquals(2, row("addresses", 1).getIntValue("default_enabled"));

        findViewWithText(rowOf(list, "小明"), "删除").performClick();
        confirm("确定删除吗?");
        assertTrue(idleUntil(() -> !visibleTexts(list).contains("小明")));
        // row returns null once the address is gone from the server table.
        assertNull(row("addresses", 1));

        findViewWithText(rowOf(list, "王芳"), "编辑").performClick();
        Activity edit = followStartedActivity();
        assertTrue(edit instanceof AddressEditActivity);
        assertTrue(visibleTexts(edit).containsAll(List.of("王芳", "上海市 上海市 浦东新区", "世纪大道100号")));
        ((EditText) edit.findViewById(R.id.et_address)).setText("世纪大道200号");
        clickText(edit, "保存");
        showsText(list, "世纪大道200号");
        assertEquals("世纪大道200号", row("addresses", 2).getString("receiver_address"));

        clickText(list, "新增收货地址");
        Activity add = followStartedActivity();
        // A new address needs an ID card first; 小明's card is chosen and the same name is typed so
        // that the two match.
        chooseCard(add, "小明");
        ((EditText) add.findViewById(R.id.et_name)).setText("小明");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13800000001");
        chooseRegion(add, "浙江省", "杭州市", "西湖区");
        ((EditText) add.findViewById(R.id.et_address)).setText("文三路1号\n2单元");
        clickText(add, "保存");
        // The newline typed into the address shows as a space in the list row.
        showsText(list, "文三路1号 2单元");
        JSONObject added = row("addresses", 3);
        // The stored row keeps the chosen card's id, and the district name sits under the key
        // receiver_distinct.
        assertEquals(1, added.getIntValue("idcard_id"));
        assertEquals("西湖区", added.getString("receiver_distinct"));
    }

    @Test
    public void addressEditChecksInOrder() throws Exception {
        signIn("13800000001", "123456");
        Activity edit = start(AddressEditActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        // Each save fixes only the last complaint, so the order of the toasts shows the order of
        // the checks: card, name, name matching the card, phone, region, address, length.
        save(edit, "请先选择实名身份证");
        chooseCard(edit, "王芳");
        save(edit, "请输入名字");
        ((EditText) edit.findViewById(R.id.et_name)).setText("小明");
        save(edit, "根据海关要求，身份证和收货人名字需要保持一致");
        ((EditText) edit.findViewById(R.id.et_name)).setText("王芳");
        save(edit, "请输入联系电话");
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13900000003");
        save(edit, "请选择地区");
        chooseRegion(edit, "上海市", "上海市", "黄浦区");
        save(edit, "请输入地址");
        ((EditText) edit.findViewById(R.id.et_address)).setText("长".repeat(121));
        save(edit, "地址请不要超过120个字");
        synchronized (server.getData()) {
            // No save got through, so the table still holds its two seed addresses.
            assertEquals(2, server.getData().getJSONArray("addresses").size());
        }
    }

    @Test
    public void cardsListDeleteAndUpload() throws Exception {
        Activity list = openFromUserTab("我的证件");
        showsText(list, "110101196203154321");
        assertTrue(visibleTexts(list).containsAll(List.of("小明", "110101199005011234", "王芳")));

        findViewWithText(rowOf(list, "王芳"), "删除").performClick();
        confirm("确定删除吗?");
        assertTrue(idleUntil(() -> !visibleTexts(list).contains("王芳")));
        // Deleting 王芳's card removes card 2 from the idcards table.
        assertNull(row("idcards", 2));

        clickText(list, "添加证件");
        Activity add = followStartedActivity();
        assertTrue(add instanceof CardEditActivity);
        pickImage(add.findViewById(R.id.iv_front));
        pickImage(add.findViewById(R.id.iv_back));
        clickText(add, "上传");
        assertTrue(idleUntil(add::isFinishing));
        assertEquals("身份证上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject card;
        synchronized (server.getData()) {
            JSONArray cards = server.getData().getJSONArray("idcards");
            // After one delete and one upload there are two cards again; the new card is second,
            // and its name is 小明.
            assertEquals(2, cards.size());
            card = cards.getJSONObject(1);
        }
        assertEquals("小明", card.getString("name"));
        // The list refreshes to show the uploaded card's number.
        showsText(list, card.getString("idcard_number"));
    }

    @Test
    public void cardUploadNeedsBothImages() throws Exception {
        signIn("13800000001", "123456");
        Activity add = start(CardEditActivity.createIntent(RuntimeEnvironment.getApplication()));
        clickText(add, "上传");
        // The front image is checked before the back.
        assertEquals("身份证正面尚未添加", ShadowToast.getTextOfLatestToast());
        pickImage(add.findViewById(R.id.iv_front));
        clickText(add, "上传");
        assertEquals("身份证反面尚未添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        synchronized (server.getData()) {
            // Neither failed upload added a card.
            assertEquals(2, server.getData().getJSONArray("idcards").size());
        }
    }

    /** The app from its start (splash, then main) with the seed user signed in. */
    private static Activity startApp() throws Exception {
        signIn("13800000001", "123456");
        return startMain();
    }

    /** From the start, the row with this text on the 我的 tab tapped. */
    private static Activity openFromUserTab(String row) throws Exception {
        Activity main = startApp();
        clickText(main, "我的");
        // The 我的 tab's rows appear after a load, so the test waits for the row before it clicks.
        assertTrue(idleUntil(() -> findViewWithText(main.getWindow().getDecorView(), row) != null));
        clickRow(main, row);
        return followStartedActivity();
    }

    /** From the start, an order's detail, as the order list opens it. */
    private static Activity openOrder(long orderId) throws Exception {
        Activity main = startApp();
        return start(OrderDetailActivity.createIntent(main, orderId, false));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds and sets up the activity class that the intent names, so intents from the app's
        // own createIntent methods can be launched directly.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The row of a list (the child of its RecyclerView) that shows this text. */
    private static View rowOf(Activity activity, String text) {
        View view = findViewWithText(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView; for a text outside any list the climb ends
        // at the root and throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the nearest view with a click listener around the view that shows this text. */
    private static void clickRow(Activity activity, String text) {
        View view = findViewWithText(activity.getWindow().getDecorView(), text);
        // Climbs to the first ancestor with a click listener, so a text inside a row reaches the
        // row's handler.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void showsText(Activity activity, String text) {
        // Waits for the text through idleUntil; the failure message lists every visible text.
        assertTrue(text + " not in " + visibleTexts(activity), idleUntil(() -> visibleTexts(activity).contains(text)));
    }

    /** The app's confirm dialog shows this question; its OK button is tapped. */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(question));
        // button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /** Taps this image slot, chooses the gallery, and hands the picker a picked image. */
    private static void pickImage(View slot) throws Exception {
        slot.performClick();
        // The slot opens a chooser dialog, and its gallery entry must be tapped before a result is
        // handed over.
        findViewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开相册").performClick();
        File image = File.createTempFile("picked", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        // An 8x8 JPEG in the cache directory gives the upload a real file; only the compress path
        // is set on the media item.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        PictureSelectionModel.handResult(result);
    }

    /** 请选择实名身份证 opens the card list in select mode; the card with this name is tapped and returned. */
    private static void chooseCard(Activity edit, String name) throws Exception {
        clickText(edit, "请选择实名身份证");
        Activity cards = followStartedActivity();
        assertTrue(cards instanceof CardListActivity);
        showsText(cards, name);
        clickRow(cards, name);
        assertTrue(cards.isFinishing());
        // The card list's result code and intent are passed back to the editor through the shadow,
        // and only then does the chosen name show.
        shadowOf(edit).receiveResult(cards.getIntent(), shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertTrue(visibleTexts(edit).contains(name));
    }

    /** 请选择地区 opens the region picker; the three names are typed and confirmed. */
    private static void chooseRegion(Activity edit, String... names) {
        clickText(edit, "请选择地区");
        Dialog picker = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // The picker's edit fields are gathered in tree order and filled in the given order:
        // province, city, district.
        collectFields(picker.getWindow().getDecorView(), fields);
        for (int i = 0; i < names.length; i++) {
            fields.get(i).setText(names[i]);
        }
        picker.findViewById(android.R.id.button1).performClick();
        // Idles the main looper so that any work the confirm posted runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectFields(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            // A depth-first walk, so fields come in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static void save(Activity edit, String toast) throws InterruptedException {
        clickTextAgain(edit, "保存");
        // The latest toast names the first check that failed.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String decode(Activity activity, int imageId) throws Exception {
        // Reads the image view's bitmap as ARGB pixels into a luminance source, binarizes it and
        // lets MultiFormatReader find any supported format, so one helper reads both the QR code
        // and the barcode; if no code is found it throws.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(imageId)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** A copy of the stored row with this id, or null. */
    private JSONObject row(String table, long id) {
        // A linear scan by id; the clone is taken inside the lock, so the copy is whole and does
        // not change afterwards.
        synchronized (server.getData()) {
            for (Object row : server.getData().getJSONArray(table)) {
                if (((JSONObject) row).getLongValue("id") == id) {
                    return (JSONObject) ((JSONObject) row).clone();
                }
            }
            return null;
        }
    }

    /**
     * Returns a copy of the first rate item whose order_id matches, or null.
     */
    private JSONObject rateItemOfOrder(long orderId) {
        synchronized (server.getData()) {
            for (Object item : server.getData().getJSONArray("rate_items")) {
                if (((JSONObject) item).getLongValue("order_id") == orderId) {
                    return (JSONObject) ((JSONObject) item).clone();
                }
            }
            return null;
        }
    }
}
