/*
 * Drives the shop app's service screens end to end under Robolectric against the test server held
 * by the base class: tickets, the about and web pages, the shield and verify tabs, QR scanning,
 * the store map, push messages and customer chat. Each test signs in when it needs to, opens a
 * screen from its intent, clicks through by visible text, and follows each started activity by
 * hand, returning picker results with returnResult. Checks are made on the UI, on the latest toast
 * or dialog, and on the server's JSON data. Reads and edits of that data are always done while
 * holding its monitor.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.AboutActivity;
import com.galdevex.shop.activity.CommonWebActivity;
import com.galdevex.shop.activity.ImSessionActivity;
import com.galdevex.shop.activity.LoginActivity;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.activity.ScanActivity;
import com.galdevex.shop.activity.ShieldActivity;
import com.galdevex.shop.activity.ShopInfoActivity;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.activity.SplashActivity;
import com.galdevex.shop.activity.TicketCreateActivity;
import com.galdevex.shop.activity.TicketDetailActivity;
import com.galdevex.shop.activity.TicketListActivity;
import com.galdevex.shop.activity.TicketTypeListActivity;
import com.galdevex.shop.activity.VerifyInfoActivity;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.widget.FlyRecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.igexin.sdk.message.GTTransmitMessage;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Tickets, about and web pages, shield and verify, scan, map, push, chat. */
public class ServiceJobsTest extends ShopTestBase {

    @Test
    public void ticketFromShieldTabWithTypeOrderAndImage() throws Exception {
        // Signs in first, since the ticket is saved under the signed-in user and the mobile
        // checked below is that user's.
        signIn("13800000001", "123456");
        Activity shield = start(ShieldActivity.createIntent(app(), 0));
        clickText(shield, "创建工单");
        Activity create = followStartedActivity();
        assertTrue(create instanceof TicketCreateActivity);

        chooseTicketType(create, "订单问题");
        clickText(create, "点击选订单");
        Activity orders = followStartedActivity();
        RecyclerView orderRows = ((FlyRecyclerView) orders.findViewById(R.id.rv_content)).getRecyclerView();
        // Rows bind asynchronously, so the first row's name is read only once the list has
        // children; that name is then expected on the create screen and in the stored ticket.
        assertTrue(idleUntil(() -> orderRows.getChildCount() > 0));
        String orderId = ((TextView) orderRows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        orderRows.getChildAt(0).performClick();
        // The order picker finishes itself on the row click, and its result is handed to the
        // create screen here.
        returnResult(create, orders);
        waitForText(create, orderId);

        RecyclerView images = create.findViewById(R.id.rv_image);
        assertTrue(idleUntil(() -> images.getChildCount() > 0));
        // Tapping the first image cell opens the source dialog, and the picker result below stands
        // in for a gallery choice of one plain image.
        images.getChildAt(0).performClick();
        clickInDialog("打开相册");
        PictureSelectionModel.handResult(Collections.singletonList(media(imageFile("ticket.png", null))));
        ((EditText) create.findViewById(R.id.et_content)).setText("蜂蜜漏了");
        ((EditText) create.findViewById(R.id.et_mobile)).setText("13800000001");
        clickText(create, "提交");
        // Submitting finishes the screen only after the server accepts the ticket, so finishing
        // together with the toast means the save went through.
        assertTrue(idleUntil(create::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        synchronized (server.getData()) {
            List<JSONObject> tickets = server.getData().getJSONArray("tickets").toJavaList(JSONObject.class);
            // The new ticket is the last entry; type_id 1 is the id the server gives the chosen
            // order type, and one picked image gives one entry in the image list.
            JSONObject ticket = tickets.get(tickets.size() - 1);
            assertEquals("蜂蜜漏了", ticket.getString("content"));
            assertEquals(orderId, ticket.getString("order_id"));
            assertEquals(1, ticket.getIntValue("type_id"));
            assertEquals("13800000001", ticket.getString("mobile"));
            assertEquals(1, ticket.getJSONArray("app_image_list").size());
        }
    }

    @Test
    public void ticketNeedsTypeAndOrderForOrderType() throws Exception {
        signIn("13800000001", "123456");
        int before = ticketCount();
        // Opened straight from its intent, so no order is chosen unless the test picks one.
        Activity create = start(TicketCreateActivity.createIntent(app(), true, false, true));
        ((EditText) create.findViewById(R.id.et_content)).setText("没有类别");
        clickText(create, "提交");
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());

        chooseTicketType(create, "订单问题");
        // The first submit was under 300 ms ago, and the app lets one click through per 300 ms, so
        // without this wait the second submit would be dropped.
        Thread.sleep(350);
        clickText(create, "提交");
        assertEquals("订单类别问题需要选择一个订单", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so this only gives the screen 300 ms to act; an unwanted
        // submit would then show in the ticket count or finish the screen.
        idleUntil(() -> false, 300);
        assertFalse(create.isFinishing());
        assertEquals(before, ticketCount());
    }

    @Test
    public void ticketListDetailAndReply() throws Exception {
        signIn("13800000001", "123456");
        Activity list = start(TicketListActivity.createIntent(app(), null));
        waitForText(list, "推荐一款羊毛毯。");
        assertTrue(visibleTexts(list).contains("我的工单"));
        // The reply below is stored with ticket_id 1, so this row is expected to be ticket 1.
        clickRow(waitForText(list, "鱼油什么时候补货？"));
        Activity detail = followStartedActivity();
        assertTrue(detail instanceof TicketDetailActivity);
        waitForText(detail, "预计下周到货。");
        assertTrue(visibleTexts(detail).contains("工单详情"));

        ((EditText) detail.findViewById(R.id.et_reply)).setText("收到了吗？");
        clickText(detail, "回复");
        // The toast comes after the server round trip, so it is polled for rather than read at
        // once.
        assertTrue(idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast())));
        waitForText(detail, "收到了吗？");
        synchronized (server.getData()) {
            List<JSONObject> replies = server.getData().getJSONArray("ticket_replies").toJavaList(JSONObject.class);
            assertEquals("收到了吗？", replies.get(replies.size() - 1).getString("content"));
            assertEquals(1, replies.get(replies.size() - 1).getIntValue("ticket_id"));
        }
    }

    @Test
    public void replyToClosedTicketRefused() throws Exception {
        signIn("13800000001", "123456");
        int before;
        synchronized (server.getData()) {
            // Marks the ticket at index 1 with status 7, which the detail screen is expected to
            // show as closed; the reply count is taken under the same lock so the later compare is
            // against this state.
            server.getData().getJSONArray("tickets").getJSONObject(1).put("status", 7);
            before = server.getData().getJSONArray("ticket_replies").size();
        }
        // Ticket id 2 is expected to be the entry changed above.
        Activity detail = start(TicketDetailActivity.createIntent(app(), 2L));
        waitForText(detail, "已关闭");
        EditText reply = detail.findViewById(R.id.et_reply);
        // For a closed ticket the reply box hint and the toast on sending carry the same refusal
        // text, and the reply count must not grow.
        assertEquals("暂不可回复", reply.getHint().toString());
        reply.setText("还能回复吗");
        clickText(detail, "回复");
        assertEquals("暂不可回复", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> false, 300);
        synchronized (server.getData()) {
            assertEquals(before, server.getData().getJSONArray("ticket_replies").size());
        }
    }

    @Test
    public void aboutRowsAndHomeNoticeOpenTheirPages() throws Exception {
        Activity about = start(AboutActivity.createIntent(app()));
        // The version row shows the installed package's versionName exactly, with no prefix.
        assertEquals(app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Each pair is a row label and the page key that row must load; the leading space in the
        // first label is matched as written.
        String[][] rows = {{" 特别说明", "page_help"}, {"平台服务协议", "page_regist"}, {"常见问题", "page_qa"},
                {"隐私权政策", "page_privacy"}, {"联系我们", "page_contact_us"}};
        for (String[] row : rows) {
            clickRow(waitForText(about, row[0]));
            Activity web = followStartedActivity();
            assertTrue(web instanceof CommonWebActivity);
            // Each row opens the common web screen at base URL plus tool/page with its page_key,
            // for example page_regist for the service terms row.
            assertEquals(server.getBaseUrl() + "tool/page?page_key=" + row[1], loadedUrl(web));
        }
        // No delete entry is offered on this page.
        assertFalse(visibleTexts(about).contains("删除"));

        Activity main = startMain();
        waitForText(main, "新店开张，全场满50减5").performClick();
        Activity notice = followStartedActivity();
        assertTrue(notice instanceof CommonWebActivity);
        // The home notice opens the notification page by its id, here 1.
        assertEquals(server.getBaseUrl() + "tool/notification?id=1", loadedUrl(notice));
    }

    @Test
    public void verifyTabListsSearchesAndOpensVerifyInfo() throws Exception {
        // Tab index 1 opens the verify list rather than the ticket tab used elsewhere.
        Activity shield = start(ShieldActivity.createIntent(app(), 1));
        waitForText(shield, "悉尼保健品店");
        assertTrue(visibleTexts(shield).contains("留学资讯中心"));
        assertFalse(visibleTexts(shield).contains("基督城特产店"));

        SearchView search = shield.findViewById(R.id.search_view);
        search.setIconified(false);
        // The second argument submits the query, so the list reloads filtered; the wait is for a
        // store that does not match to drop out.
        search.setQuery("蜂蜜", true);
        assertTrue(idleUntil(() -> !visibleTexts(shield).contains("悉尼保健品店")));
        assertTrue(visibleTexts(shield).contains("奥克兰蜂蜜小店"));

        clickText(shield, "认证信息");
        Activity info = followStartedActivity();
        assertTrue(info instanceof VerifyInfoActivity);
        waitForText(info, "Auckland Honey Ltd");
        // The verify info screen shows the shop's registration numbers as loaded from the server.
        assertTrue(visibleTexts(info).contains("6543210"));
        assertTrue(visibleTexts(info).contains("9429046543210"));
    }

    /** Under native graphics, as StartExample runs, the gallery picture is decoded too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanOpensAnsweredCommandAndAsksSignInFor306() throws Exception {
        // Granting the camera first keeps the screen from asking for it and finishing on a denial.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = start(ScanActivity.createIntent(app()));
        ZXingView scanner = scan.findViewById(R.id.zxingview);
        String code = server.getBaseUrl() + "tool/page?page_key=page_help";
        clickText(scan, "相册");
        // The chosen picture holds a QR code of a help page URL, and decoding it must open that
        // same URL in the web screen.
        PictureSelectionModel.handResult(Collections.singletonList(media(imageFile("code.png", code))));
        Activity web = followStartedActivity();
        assertTrue(web instanceof CommonWebActivity);
        assertEquals(code, loadedUrl(web));

        clickText(scan, "开始识别");
        // Without sign-in, a spotted code for this path brings a sign-in prompt; confirming it
        // finishes the scan screen and starts the login screen.
        scanner.spot(server.getBaseUrl() + "agent/index/sso");
        waitForDialogText("需要登录后才能扫码，去登陆吗");
        clickInDialog("确定");
        assertTrue(idleUntil(scan::isFinishing));
        assertTrue(followStartedActivity() instanceof LoginActivity);
    }

    /** After the screen was hidden and shown again, the camera spots codes again. */
    @Test
    public void scanSpotsAgainAfterTheScreenReturns() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent(app())).setup();
        // Runs the whole hide and show cycle, so the spot below checks that scanning is restarted
        // on resume.
        controller.pause().stop().restart().start().resume();
        ((ZXingView) controller.get().findViewById(R.id.zxingview)).spot(server.getBaseUrl() + "agent/index/sso");
        waitForDialogText("需要登录后才能扫码，去登陆吗");
    }

    @Test
    public void scanRefusesDeniedCameraAndImageWithoutCode() throws Exception {
        Activity denied = start(ScanActivity.createIntent(app()));
        // With no grant, starting the screen asks for the camera permission, and the answer is
        // delivered by hand as a denial.
        assertEquals(Manifest.permission.CAMERA, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        denied.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("申请相机权限被拒绝", ShadowToast.getTextOfLatestToast());
        // The screen finishes only after the looper runs on past the toast, so 500 ms of
        // main-looper time is given before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(denied.isFinishing());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = start(ScanActivity.createIntent(app()));
        clickText(scan, "相册");
        // A white picture without a code must bring the no-code dialog rather than open a page.
        PictureSelectionModel.handResult(Collections.singletonList(media(imageFile("plain.png", null))));
        waitForDialogText("没有识别到二维码");
    }

    @Test
    public void mapTabShowsStoresCyclesFiltersAndOpensShopInfo() throws Exception {
        Activity main = startMain();
        clickText(main, "门店");
        TextView name = main.findViewById(R.id.tv_name);
        // Stores load asynchronously; the first store of the default kind is expected first.
        assertTrue(idleUntil(() -> "皇后街店".contentEquals(name.getText())));
        main.findViewById(R.id.iv_next).performClick();
        assertEquals("纽马克特店", name.getText().toString());
        main.findViewById(R.id.iv_previous).performClick();
        // Next moves to the second store and previous returns to the first, so a second previous
        // wraps round to the last store; clickAgain waits out the 300 ms click gate between the
        // two presses.
        clickAgain(main.findViewById(R.id.iv_previous));
        assertEquals("大教堂广场店", name.getText().toString());

        main.findViewById(R.id.iv_product_normal).performClick();
        // Switching kind shows that kind's stores; it has a single store here, so next stays on
        // the same name.
        assertEquals("惠灵顿办公室", name.getText().toString());
        clickAgain(main.findViewById(R.id.iv_next));
        assertEquals("惠灵顿办公室", name.getText().toString());
        main.findViewById(R.id.rl_store).performClick();
        Activity info = followStartedActivity();
        assertTrue(info instanceof ShopInfoActivity);
        // Tapping the store card opens shop info with the shown store's outlet id, here 3.
        assertEquals(3L, info.getIntent().getLongExtra(ShopInfoActivity.EXTRA_PARAM_OUTLET_ID, 0));
        waitForText(info, "留学资讯中心");
    }

    @Test
    public void mapWithoutStoresOfTheChosenKind() throws Exception {
        synchronized (server.getData()) {
            // Empties the store list of the outlet at index 2, so the kind switched to below has
            // no stores.
            server.getData().getJSONArray("outlets").getJSONObject(2).getJSONArray("shop_store_list").clear();
        }
        Activity main = startMain();
        clickText(main, "门店");
        TextView name = main.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "皇后街店".contentEquals(name.getText())));
        main.findViewById(R.id.iv_product_normal).performClick();
        assertEquals("当前地图暂无商店", name.getText().toString());
        main.findViewById(R.id.rl_store).performClick();
        // With no store shown, the card tap starts nothing.
        assertNull(followStartedActivity());
    }

    @Test
    public void pushBindsClientIdAndOpensCommand() throws Exception {
        signIn("13800000001", "123456");
        DemoIntentService service = Robolectric.setupService(DemoIntentService.class);
        service.onReceiveClientId(app(), "cid-j13");
        // Binding the client id reaches the server asynchronously, so the user record is polled
        // under the data lock until it holds the id.
        assertTrue(idleUntil(() -> {
            synchronized (server.getData()) {
                return "cid-j13".equals(server.findUser("13800000001").getString("push_client_id"));
            }
        }));

        // With a screen open, a push command is acted on at once: outlet/2 opens that outlet's
        // main page with id 2.
        start(AboutActivity.createIntent(app()));
        service.onReceiveMessageData(app(), message("{\"command\":\"outlet/2\"}"));
        Activity shop = followStartedActivity();
        assertTrue(shop instanceof ShopMainActivity);
        assertEquals(2L, shop.getIntent().getLongExtra(ShopMainActivity.EXTRA_PARAM_OUTLET_ID, 0));

        // With the guide marked as seen, the splash screen goes on to the main screen instead of
        // the guide.
        UserInfoManager.setCachedHaveGuide("1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        service.onReceiveMessageData(app(), message("{\"command\":\"outlet/1\"}"));
        // While the splash screen is up, the command is only stored in the cache, not acted on.
        assertEquals("outlet/1", CacheStorage.getInstance().push_command);
        assertTrue(followStartedActivity() instanceof MainActivity);
        // After the main screen, the next started activity opens the stored outlet, 1, and the
        // stored command is cleared once used.
        assertEquals(1L, followStartedActivity().getIntent().getLongExtra(ShopMainActivity.EXTRA_PARAM_OUTLET_ID, 0));
        assertNull(CacheStorage.getInstance().push_command);
    }

    @Test
    public void chatStartsSessionWithOutletImAccount() throws Exception {
        signIn("13800000001", "123456");
        Activity product = start(ShopProductActivity.createIntent(app(), "1_1011"));
        waitForText(product, "奥克兰蜂蜜小店");
        ((View) findViewWithText(product.getWindow().getDecorView(), "客服").getParent()).performClick();
        Activity sessions = start(ImSessionActivity.createIntent(app()));
        assertEquals("shop1a", visibleTexts(sessions.findViewById(R.id.lv_session)).get(0));

        // This product's outlet has no chat account, so the same tap gives a toast instead of a
        // session.
        Activity noKefu = start(ShopProductActivity.createIntent(app(), "4_4011"));
        waitForText(noKefu, "基督城特产店");
        ((View) findViewWithText(noKefu.getWindow().getDecorView(), "客服").getParent()).performClick();
        assertEquals("暂无客服，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private static Application app() {
        // The Robolectric test application, shared by every test in the class.
        return RuntimeEnvironment.getApplication();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, as each screen's createIntent gives; setup()
        // takes the activity through create, start, resume and visible.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View waitForText(Activity activity, String text) {
        // A one-slot array lets the lambda hand back the view it found, since captured locals must
        // be effectively final.
        View[] found = new View[1];
        if (!idleUntil(() -> (found[0] = findViewWithText(activity.getWindow().getDecorView(), text)) != null)) {
            // On timeout, the error lists the screen's visible texts and the latest toast to show
            // what was up instead.
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity)
                    + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
        return found[0];
    }

    /** Clicks a view clicked just before: the app lets one click a view through per 300 ms. */
    private static void clickAgain(View view) throws InterruptedException {
        // 350 ms is just past the 300 ms gate, so this click is not dropped.
        Thread.sleep(350);
        view.performClick();
    }

    /** Clicks the list row that holds the view, as a tap on it does. */
    private static void clickRow(View view) {
        // The view must sit inside a RecyclerView; the walk stops at the list's direct child,
        // which is the row holding the click listener.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void waitForDialogText(String text) {
        // The dialog may appear after async work, so both its presence and its text are polled;
        // the text is also the failure message.
        assertTrue(text, idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findViewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
    }

    private static void clickInDialog(String text) {
        // A dialog must already be showing; the looper is idled after the click so what the button
        // starts has run before the caller goes on.
        View view = findViewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the picker's result back to the screen that started it. */
    private static void returnResult(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        // The picker must have finished; its own intent, result code and result data go to the
        // caller's result handler.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void chooseTicketType(Activity create, String type) throws Exception {
        clickText(create, "点击选类别");
        Activity types = followStartedActivity();
        assertTrue(types instanceof TicketTypeListActivity);
        // The type screen returns the chosen row, and the wait confirms the create screen now
        // shows that type.
        clickRow(waitForText(types, type));
        returnResult(create, types);
        waitForText(create, type);
    }

    private static String loadedUrl(Activity web) {
        // The web view is the first child of the web container and is only read, not loaded again.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.ll_webview)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** A white picture, holding a QR code of qrText unless it is null. */
    private static File imageFile(String name, String qrText) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // 200 by 200 pixels, first filled white, so with no text the picture has nothing to
        // decode.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        if (qrText != null) {
            // The matrix matches the bitmap size, so each module pixel maps one to one: true gives
            // black, false white.
            BitMatrix matrix = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 200, 200);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the code stays
            // exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        // Only the compress path is set; it is the path the screens read from the picker result.
        media.setCompressPath(file.getPath());
        return media;
    }

    private static GTTransmitMessage message(String payload) {
        // The payload is sent as UTF-8 bytes for this package, with the same client id that is
        // bound in the push test.
        return new GTTransmitMessage("app", "task", "msg", payload.getBytes(StandardCharsets.UTF_8), app().getPackageName(), "cid-j13");
    }

    private int ticketCount() {
        synchronized (server.getData()) {
            // Read under the data lock, as the other tests do, so a ticket that is still being
            // saved is counted consistently.
            return server.getData().getJSONArray("tickets").size();
        }
    }
}
