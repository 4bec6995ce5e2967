/*
 * Robolectric tests of the account screens against the inherited server object. Each test drives
 * real activities: it types into EditTexts, taps the view showing a given text, then checks
 * toasts, the next started activity, UserInfoManager's session and the user records the server
 * holds. tap lays the window out tall, climbs from the text to its clickable ancestor and idles
 * the main looper. stored and serverUser read server records, and the test locks the server data
 * whenever it writes records. lastTap and lastTapAt are the only shared state; they space out
 * repeated taps on one view.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.BindListActivity;
import com.galdevex.shop.activity.ChangePasswordActivity;
import com.galdevex.shop.activity.GuideActivity;
import com.galdevex.shop.activity.LoginActivity;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.activity.OutsideSetPasswordActivity;
import com.galdevex.shop.activity.RegistActivity;
import com.galdevex.shop.activity.SmsCodeActivity;
import com.galdevex.shop.activity.SplashActivity;
import com.galdevex.shop.activity.TuikeWebActivity;
import com.galdevex.shop.activity.UserQrcodeActivity;
import com.galdevex.shop.activity.UserSettingActivity;
import com.galdevex.shop.fragment.UserFragment;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.model.UserNotify;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** Login, register, reset and change password, bindings, user centre, avatar, settings, logout, QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ShopTestBase {
    /**
     * The seed user these tests sign in with. After login the header shows the nickname 小明, and
     * the sso URL carries user_id=1.
     */
    private static final String MOBILE = "13800000001", PASSWORD = "123456";

    /**
     * Static so that consecutive taps, wherever they come from, can tell whether the same view is
     * tapped again too soon.
     */
    private static View lastTap;
    private static long lastTapAt;

    // ---------------------------------------------------------------- login

    /** Signed out, the user centre's orders open the login screen; the screen's check, a wrong password, then a seed user signs in. */
    @Test
    public void loginFromUserCentre() throws Exception {
        MainActivity main = startApp();
        TextView nickname = userTab(main).findViewById(R.id.tv_nickname);
        // Signed out, the header shows 未登录.
        assertEquals("未登录", nickname.getText().toString());
        // The orders entry needs a login, so the click starts LoginActivity, which next picks up.
        main.findViewById(R.id.fl_order_all).performClick();
        LoginActivity login = next(LoginActivity.class);

        // Only the password is filled in, so the empty-mobile check fires first.
        type(login, R.id.et_password, PASSWORD);
        tap(login, "登录");
        assertTrue(toast("手机号不能为空"));
        type(login, R.id.et_mobile, MOBILE);
        type(login, R.id.et_password, "wrong1");
        tap(login, "登录");
        assertTrue(toast("手机号或密码错误"));
        // After a wrong password the session stays empty and the login screen stays open.
        assertFalse(UserInfoManager.isLogin() || login.isFinishing());

        type(login, R.id.et_password, PASSWORD);
        tap(login, "登录");
        // A successful login finishes the screen. The header already fetched above updates to 小明
        // without reopening the tab.
        assertTrue(idleUntil(login::isFinishing));
        // The session token must be the one the server holds for this mobile.
        assertEquals(stored(MOBILE, "token"), UserInfoManager.getUserInfo().token);
        assertEquals("小明", nickname.getText().toString());
    }

    /** QQ登录 while QQ isn't signed in changes nothing; signed in with a new open id, the server's new user logs in. */
    @Test
    public void loginWithQQ() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app()));
        // QQ is not signed in through ShareSDK yet, so this tap changes nothing.
        tap(login, "QQ登录");
        assertFalse(UserInfoManager.isLogin() || login.isFinishing());

        // From here the QQ sign-in reports this open id and token.
        ShareSDK.signIn(QQ.NAME, "qq-open-9", "qq-token-9");
        tap(login, "QQ登录");
        assertTrue(idleUntil(login::isFinishing));
        assertTrue(toast("登录成功"));
        // The server's user with id 4 holds the new open id, and the session carries that user's
        // token.
        assertEquals("qq-open-9", serverUser(4).getString("qq_open_id"));
        assertEquals(serverUser(4).getString("token"), UserInfoManager.getUserInfo().token);
    }

    // ---------------------------------------------------------------- register, reset password

    /** Login screen, RegistActivity, the SMS code, two passwords (first mistyped): the new user is stored and signed in. */
    @Test
    public void register() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app()));
        // 注册账号 opens RegistActivity; smsChain walks through the mobile and SMS screens to the
        // password screen.
        tap(login, "注册账号");
        OutsideSetPasswordActivity password = smsChain(next(RegistActivity.class), "13900000009");
        type(password, R.id.et_password, "pass1234");
        type(password, R.id.et_repassword, "pass1235");
        tap(password, "确定");
        assertTrue(toast("两次密码不一致"));
        // The mismatch is refused before anything is stored, so the server has no user with this
        // mobile.
        assertNull(server.findUser("13900000009"));

        type(password, R.id.et_repassword, "pass1234");
        tap(password, "确定");
        assertTrue(idleUntil(UserInfoManager::isLogin));
        // After registering, the app shows the toast text 修改密码成功.
        assertTrue(toast("修改密码成功"));
        // Both the login screen and the password screen close.
        assertTrue(login.isFinishing() && password.isFinishing());
        assertEquals("pass1234", stored("13900000009", "password"));
        assertEquals(stored("13900000009", "token"), UserInfoManager.getUserInfo().token);
    }

    /** The same chain as ResetPassword: a wrong code is refused by the server; afterwards the new password signs in, the old one not. */
    @Test
    public void resetPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app()));
        tap(login, "忘记密码");
        RegistActivity regist = next(RegistActivity.class);
        type(regist, R.id.et_mobile, "13900000008");
        tap(regist, "获取短信验证码");
        // An unregistered mobile is refused, and no screen follows.
        assertTrue(toast("该手机号尚未注册"));
        assertNull(followStartedActivity());
        type(regist, R.id.et_mobile, "13800000002");
        tap(regist, "获取短信验证码");
        SmsCodeActivity sms = next(SmsCodeActivity.class);
        String code = server.getLastSmsCode("13800000002");
        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it is
        // wrong whatever the server sent.
        type(sms, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        tap(sms, "确定");
        assertTrue(toast("短信验证码错误"));
        // The refused code starts no new screen.
        assertNull(followStartedActivity());

        // The real code leads on to the password screen.
        type(sms, R.id.et_sms_code, code);
        tap(sms, "确定");
        OutsideSetPasswordActivity password = next(OutsideSetPasswordActivity.class);
        type(password, R.id.et_password, "newpass1");
        type(password, R.id.et_repassword, "newpass1");
        tap(password, "确定");
        assertTrue(idleUntil(UserInfoManager::isLogin));
        assertEquals("newpass1", stored("13800000002", "password"));

        // Signs out so the old and the new password can both be tried on a fresh login screen.
        UserInfoManager.logout();
        LoginActivity again = open(LoginActivity.class, LoginActivity.createIntent(app()));
        type(again, R.id.et_mobile, "13800000002");
        type(again, R.id.et_password, "abc12345");
        // abc12345 is this user's password before the reset (socialBinding signs in with it), and
        // it is now refused.
        tap(again, "登录");
        assertTrue(toast("手机号或密码错误"));
        // The new password must sign in.
        signIn("13800000002", "newpass1");
    }

    // ---------------------------------------------------------------- bind mobile, social binding

    /** A user without a mobile binds one through settings, BindListActivity's first row and the SMS chain. */
    @Test
    public void bindMobile() throws Exception {
        // Such a user signs in socially, which nothing in the app calls (and ShareSDK answers cancelled):
        // the session is set as a login sets it, with a token the server knows.
        AppUser user;
        // The token is written under the same lock the other server writes take. The record is
        // copied into an AppUser through a fastjson round trip.
        synchronized (server.getData()) {
            JSONObject u = serverUser(3);
            u.put("token", "token-3");
            user = com.alibaba.fastjson.JSON.parseObject(u.toJSONString(), AppUser.class);
        }
        // Starts the session directly with that user.
        UserInfoManager.onUserLogin(user);
        UserSettingActivity settings = open(UserSettingActivity.class, UserSettingActivity.createIntent(app()));
        tap(settings, "绑定手机");
        BindListActivity bindList = next(BindListActivity.class);
        // The 手机登陆 row of the bind list opens RegistActivity for binding.
        tap(bindList, "手机登陆");
        RegistActivity regist = next(RegistActivity.class);
        type(regist, R.id.et_mobile, "13800000001");
        tap(regist, "获取短信验证码");
        // 13800000001 belongs to the seed user, so binding it is refused.
        assertTrue(toast("该手机号已被其他账号使用"));
        // The same RegistActivity then goes through the SMS chain with a free mobile.
        OutsideSetPasswordActivity password = smsChain(regist, "13900000003");
        type(password, R.id.et_password, "bind1234");
        type(password, R.id.et_repassword, "bind1234");
        tap(password, "确定");
        assertTrue(toast("操作成功"));
        // The password screen closes, while the bind list stays open and now shows the row as
        // bound.
        assertTrue(password.isFinishing() && !bindList.isFinishing());
        assertEquals("已绑定", rowStatus(bindList, "手机登陆"));
        // Settings shows the mobile masked, keeping the first three and last four digits:
        // 13900000003 becomes 139****0003.
        assertTrue(shows(settings, "139****0003"));
        synchronized (server.getData()) {
            assertEquals("13900000003", serverUser(3).getString("mobile"));
            assertEquals("bind1234", serverUser(3).getString("password"));
        }
        // The session's user is updated as well as the server record.
        assertEquals("13900000003", UserInfoManager.getUserInfo().mobile);
    }

    /**
     * WeChat's sign-in answers cancelled, so nothing changes; the bound QQ unbinds through unbind_social,
     * then binds another signed-in QQ; a WeChat id that another user holds is refused.
     */
    @Test
    public void socialBinding() throws Exception {
        // User 2 starts with QQ bound and WeChat unbound.
        signIn("13800000002", "abc12345");
        BindListActivity bindList = open(BindListActivity.class, BindListActivity.createIntent(app()));
        assertEquals("已绑定", rowStatus(bindList, "QQ登陆"));
        tap(bindList, "微信登陆");
        assertEquals("未绑定(点击确定)", rowStatus(bindList, "微信登陆"));
        // The cancelled WeChat sign-in leaves the row unbound and stores no union id.
        assertNull(stored("13800000002", "wx_union_id"));

        tap(bindList, "QQ登陆");
        // Tapping a bound row asks for confirmation in an AlertDialog, and its positive button
        // unbinds.
        androidx.appcompat.app.AlertDialog query = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(query.getWindow().getDecorView()).contains("确定解绑吗?"));
        query.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toast("操作成功"));
        assertEquals("未绑定(点击确定)", rowStatus(bindList, "QQ登陆"));
        // Unbinding clears the QQ open id on the server.
        assertNull(stored("13800000002", "qq_open_id"));

        ShareSDK.signIn(QQ.NAME, "qq-open-8", "qq-token-8");
        // The toast is cleared so that the 操作成功 left over from unbinding cannot satisfy the next
        // check.
        ShadowToast.reset();
        tap(bindList, "QQ登陆");
        assertTrue(toast("操作成功"));
        assertEquals("已绑定", rowStatus(bindList, "QQ登陆"));
        // Binding stores the newly signed-in QQ open id.
        assertEquals("qq-open-8", stored("13800000002", "qq_open_id"));
        ShareSDK.signIn(Wechat.NAME, "wx-union-3", "wx-token-3");
        tap(bindList, "微信登陆");
        assertTrue(toast("该账号已绑定其他用户"));
        // This WeChat union id already belongs to another user, so the bind is refused and nothing
        // is stored.
        assertNull(stored("13800000002", "wx_union_id"));
    }

    // ---------------------------------------------------------------- change password

    /** From settings: a wrong current password, a short new one, then the change; the new password signs in. */
    @Test
    public void changePassword() throws Exception {
        signIn(MOBILE, PASSWORD);
        tap(open(UserSettingActivity.class, UserSettingActivity.createIntent(app())), "密码设置");
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.et_old_password, "wrong1");
        type(change, R.id.et_password, "12345");
        type(change, R.id.et_repassword, "12345");
        // The new password is too short, so the length rule is reported before the wrong current
        // password.
        tap(change, "确认修改");
        assertTrue(toast("密码长度需要在6-12位之间"));
        type(change, R.id.et_password, "654321");
        type(change, R.id.et_repassword, "654321");
        tap(change, "确认修改");
        // With a valid new password, the wrong current password is refused.
        assertTrue(toast("当前密码错误"));
        // The stored password is unchanged after both refusals.
        assertEquals(PASSWORD, stored(MOBILE, "password"));

        type(change, R.id.et_old_password, PASSWORD);
        tap(change, "确认修改");
        assertTrue(toast("修改成功"));
        assertTrue(change.isFinishing());
        // The screen closes and the server holds the new password.
        assertEquals("654321", stored(MOBILE, "password"));
        UserInfoManager.logout();
        // A fresh login with the new password must succeed.
        signIn(MOBILE, "654321");
    }

    // ---------------------------------------------------------------- user centre, avatar

    /** Signed in, the header shows the user and the order badges; pull to refresh reloads user_info. */
    @Test
    public void userCentre() throws Exception {
        signIn(MOBILE, PASSWORD);
        MainActivity main = startApp();
        TextView nickname = userTab(main).findViewById(R.id.tv_nickname);
        assertEquals("小明", nickname.getText().toString());
        // The four order entries and their user_notify_list keys are paired by index. Note that
        // the wait-receive entry maps to the key wait_delivered.
        int[] ids = {R.id.ll_order_wait_send, R.id.ll_order_wait_receive, R.id.ll_order_wait_consume, R.id.ll_order_wait_rate};
        String[] keys = {"wait_send", "wait_delivered", "wait_consume", "wait_rate"};
        int shown = 0;
        for (int i = 0; i < ids.length; i++) {
            String badge = badge(main, ids[i]);
            // Each badge must show the notify count for its key, and a hidden badge counts as 0.
            assertEquals(keys[i], String.valueOf(notifyCount(keys[i])), badge == null ? "0" : badge);
            shown += badge == null ? 0 : 1;
        }
        // At least one badge must be visible, so the loop cannot pass with all badges hidden.
        assertTrue(shown > 0);

        synchronized (server.getData()) {
            // Only the server's copy changes, so only a reload can bring the new nickname.
            server.findUser(MOBILE).put("nick_name", "明明");
        }
        // A pull-to-refresh on the user centre fetches user_info again.
        refreshLayout(main).autoRefresh();
        assertTrue(idleUntil(() -> nickname.getText().toString().equals("明明")));
        // The session's user gets the reloaded nickname too.
        assertEquals("明明", UserInfoManager.getUserInfo().nick_name);
    }

    /** The avatar's picker hands back an image file: upload_avatar stores it and the header shows it. */
    @Test
    public void uploadAvatar() throws Exception {
        signIn(MOBILE, PASSWORD);
        MainActivity main = startApp();
        View avatarView = userTab(main).findViewById(R.id.iv_avatar);
        // Tapping the avatar opens a chooser dialog, and 打开相册 picks the album.
        avatarView.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开相册");
        File file = new File(app().getCacheDir(), "avatar.png");
        // A 40x40 solid-green PNG is written to the cache, so its colour can be recognised later.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF00AA00);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        // handResult delivers the file as the picker's result, under its compress path.
        PictureSelectionModel.handResult(Collections.singletonList(media));

        // The upload is done when the session's avatar URL contains /upload/.
        assertTrue(idleUntil(() -> UserInfoManager.getUserInfo().avatar.contains("/upload/")));
        String avatar = UserInfoManager.getUserInfo().avatar;
        // The server stores the same URL as the session.
        assertEquals(stored(MOBILE, "avatar"), avatar);
        try (InputStream in = new URL(avatar).openStream()) {
            // Downloading the URL returns exactly the bytes of the picked file.
            assertTrue(Arrays.equals(Files.readAllBytes(file.toPath()), in.readAllBytes()));
        }
        // Once the image is loaded, the centre of the avatar view draws the green fill colour.
        assertTrue(idleUntil(() -> centrePixel(avatarView) == 0xFF00AA00));
    }

    // ---------------------------------------------------------------- settings

    /** Nickname (once), gender, birthday and email are changed on the server; an email without "@" is refused. */
    @Test
    public void userSettings() throws Exception {
        signIn(MOBILE, PASSWORD);
        UserSettingActivity settings = open(UserSettingActivity.class, UserSettingActivity.createIntent(app()));
        tap(settings, "昵称");
        answerInput("大明", "确认");
        assertTrue(toast("操作成功"));
        assertTrue(shows(settings, "大明"));
        // The nickname can be changed only once, so a second tap is refused.
        tap(settings, "昵称");
        assertTrue(toast("昵称已经修改过了，不能再修改了"));

        tap(settings, "性别");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        // Choosing 女 stores gender 2 on the server.
        assertTrue(idleUntil(() -> Integer.valueOf(2).equals(stored(MOBILE, "gender"))));
        assertTrue(idleUntil(() -> shows(settings, "女")));

        tap(settings, "推荐人");
        // The recommender is chosen by mobile; 13800000002 is user 2, 小红.
        answerInput("13800000002", "确认绑定");
        assertTrue(idleUntil(() -> shows(settings, "小红")));
        // The number from the JSON is compared as a long, whatever boxed type fastjson returns.
        assertEquals(2L, ((Number) stored(MOBILE, "recommend_app_user_id")).longValue());

        tap(settings, "生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (1991, 2, 4) is shown and stored as 1991-03-04.
        picker.updateDate(1991, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> shows(settings, "1991-03-04")));

        tap(settings, "邮箱信息");
        answerInput("ming.example.com", "确认");
        // An email without @ is refused and the input dialog is answered again.
        assertTrue(toast("输入的内容不是一个email地址"));
        answerInput("ming@example.com", "确认");
        assertTrue(idleUntil(() -> shows(settings, "ming@example.com")));
        assertEquals("大明", stored(MOBILE, "nick_name"));
        assertEquals("1991-03-04", stored(MOBILE, "birthday"));
        // All the edits above end up in the server record.
        assertEquals("ming@example.com", stored(MOBILE, "email"));
    }

    // ---------------------------------------------------------------- logout

    /** From the user centre's settings: the user is removed and the home tab shows. */
    @Test
    public void logoutFromSettings() throws Exception {
        signIn(MOBILE, PASSWORD);
        MainActivity main = startApp();
        ((ViewGroup) ((ViewGroup) userTab(main).findViewById(R.id.toolbar)).getChildAt(0)).getChildAt(0).performClick();
        // The toolbar icon opens the settings screen.
        UserSettingActivity settings = next(UserSettingActivity.class);
        tap(settings, "退出登录");
        // Logging out finishes settings and clears the session.
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoManager.isLogin());
        // The main screen falls back to the home tab.
        assertHomeTab(main);
    }

    /** An answer with code 305 (the token was replaced by a sign-in elsewhere) logs out and shows the home tab. */
    @Test
    public void forcedLogoutOnStaleToken() throws Exception {
        signIn(MOBILE, PASSWORD);
        MainActivity main = startApp();
        userTab(main);
        synchronized (server.getData()) {
            // A different token on the server makes the app's next request fail, as if the user
            // had signed in elsewhere.
            server.findUser(MOBILE).put("token", "signed-in-elsewhere");
        }
        refreshLayout(main).autoRefresh();
        // The refresh request gets the 305 answer and shows the expired-login toast.
        assertTrue(toast("登录已失效，请重新登录"));
        // Advancing the main looper by 500 ms lets the delayed work posted by that answer run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(UserInfoManager.isLogin());
        // The app restarts MainActivity after the forced logout.
        assertTrue(followStartedActivity() instanceof MainActivity);
        assertHomeTab(main);
    }

    // ---------------------------------------------------------------- user QR code

    /** An Approved tuike user sees the QR of app_tuike_qrcode_url; "我的推客" opens the sso page for that user. */
    @Test
    public void userQrcode() throws Exception {
        signIn(MOBILE, PASSWORD);
        UserSettingActivity settings = open(UserSettingActivity.class, UserSettingActivity.createIntent(app()));
        tap(settings, "我的推客码");
        UserQrcodeActivity qrcode = next(UserQrcodeActivity.class);
        // The QR screen shows the signed-in user's nickname.
        assertEquals("小明", ((TextView) qrcode.findViewById(R.id.tv_nickname)).getText().toString());
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qrcode.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // The displayed bitmap's pixels are decoded with ZXing's QRCodeReader.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        // The decoded text must equal the user's stored QR URL.
        assertEquals(stored(MOBILE, "app_tuike_qrcode_url"), text);

        tap(settings, "我的推客");
        TuikeWebActivity web = next(TuikeWebActivity.class);
        // The WebView is the first child of the screen's ll_webview container.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.ll_webview)).getChildAt(0);
        // The loaded URL is the server's sso page for user 1 with that user's current token.
        assertEquals(server.getBaseUrl() + "agent/index/sso?user_id=1&token=" + stored(MOBILE, "token"),
                shadowOf(webView).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- helpers

    /** The start: SplashActivity, the guide on a first run, until the main tabs show. */
    private static MainActivity startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish on its own; otherwise the error lists what it still shows.
        if (!idleUntil(splash::isFinishing)) {
            throw new AssertionError("the splash stays: " + visibleTexts(splash));
        }
        Activity activity = followStartedActivity();
        // On a first run the guide appears first, and 立即体验 moves on to the main screen.
        if (activity instanceof GuideActivity) {
            clickText(activity, "立即体验");
            activity = followStartedActivity();
        }
        // The assertion message names whatever activity started instead of MainActivity.
        assertTrue(String.valueOf(activity), activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    /** The user centre's tab, once its header is laid out. */
    private static View userTab(MainActivity main) {
        // 我的 switches to the user tab. Its header may not exist yet, hence the wait for
        // tv_nickname.
        clickText(main, "我的");
        assertTrue(idleUntil(() -> userView(main).findViewById(R.id.tv_nickname) != null));
        return userView(main);
    }

    private static View userView(MainActivity main) {
        // Finds the UserFragment among the added fragments; null until it has been added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the screen with the Intent its createIntent builds. */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests are ready.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T next(Class<T> cls) throws Exception {
        // Takes the activity the last screen started and checks its class; the message shows what
        // actually started, or null.
        Activity activity = followStartedActivity();
        assertTrue(String.valueOf(activity), cls.isInstance(activity));
        return cls.cast(activity);
    }

    /** RegistActivity (mobile), SmsCodeActivity (the code the server sent), up to OutsideSetPasswordActivity. */
    private OutsideSetPasswordActivity smsChain(RegistActivity regist, String mobile) throws Exception {
        type(regist, R.id.et_mobile, mobile);
        tap(regist, "获取短信验证码");
        SmsCodeActivity sms = next(SmsCodeActivity.class);
        // Enters the code the server recorded for that mobile, so the chain always passes the SMS
        // step.
        type(sms, R.id.et_sms_code, server.getLastSmsCode(mobile));
        tap(sms, "确定");
        return next(OutsideSetPasswordActivity.class);
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lays the screen out tall, so that every row of its lists is made. */
    private static View layOut(View root) {
        // An exact 1080x20000 size gives lists room to create views for all their rows, so text
        // far down can still be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    private static boolean shows(Activity activity, String text) {
        // Reports whether any view under the laid-out window shows this text.
        return findViewWithText(layOut(activity.getWindow().getDecorView()), text) != null;
    }

    /** Taps the text's nearest clickable view (a row, a button), as a finger on the text does. */
    private static void tap(View root, String text) throws InterruptedException {
        View view = findViewWithText(layOut(root), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\": " + visibleTexts(root));
        }
        // Climbs from the matching text to the nearest ancestor with a click listener, such as the
        // row around a label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // the app's click binding drops a second click on the same view within 300 ms
        if (view == lastTap) {
            // A repeated tap on the same view waits until 600 ms after the last one, twice that
            // 300 ms window. Example: tapped 100 ms ago gives a 500 ms sleep.
            Thread.sleep(Math.max(0, lastTapAt + 600 - System.currentTimeMillis()));
        }
        lastTap = view;
        lastTapAt = System.currentTimeMillis();
        view.performClick();
        // Runs the work the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static int centrePixel(View view) {
        // The view must already have a non-zero size, because createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static boolean toast(String text) {
        // Only the latest toast is compared, so an earlier identical toast still satisfies this.
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into the open input dialog and confirms it with its button. */
    private static void answerInput(String text, String button) throws InterruptedException {
        // Uses the most recently shown dialog and its first EditText.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) findEdit(dialog)).setText(text);
        tap(dialog, button);
    }

    private static View findEdit(View view) {
        // Depth-first search that returns the first EditText found, or null when there is none.
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The status text of a BindListActivity row. */
    private static String rowStatus(Activity activity, String name) {
        // The status text is a sibling of the row's name, under the same parent.
        View row = findViewWithText(layOut(activity.getWindow().getDecorView()), name);
        return ((TextView) ((View) row.getParent()).findViewById(R.id.tv_bind_status)).getText().toString();
    }

    /** The badge over an order entry of the user centre, or null when hidden. */
    private static String badge(Activity main, int id) {
        // The badge is the second child of the order entry's parent.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(id).getParent()).getChildAt(1);
        // A visible badge returns its text, and a hidden one returns null, which the caller counts
        // as 0.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static int notifyCount(String key) {
        // Returns the count of the matching key in the session's notify list, or 0 when the key is
        // absent.
        for (UserNotify notify : UserInfoManager.getUserInfo().user_notify_list) {
            if (notify.key.equals(key)) {
                return notify.ct;
            }
        }
        return 0;
    }

    private static SmartRefreshLayout refreshLayout(MainActivity main) {
        View view = userView(main).findViewById(R.id.tv_nickname);
        // Climbs from the header's nickname to the SmartRefreshLayout that wraps the user centre.
        while (!(view instanceof SmartRefreshLayout)) {
            view = (View) view.getParent();
        }
        return (SmartRefreshLayout) view;
    }

    private static void assertHomeTab(MainActivity main) {
        // The home tab is the first fragment and must become visible.
        assertTrue(idleUntil(() -> main.getSupportFragmentManager().getFragments().get(0).isVisible()));
        assertFalse(userView(main).isShown());
        // After logout the user centre header is reset to 未登录.
        assertEquals("未登录", ((TextView) userView(main).findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** What the server stand-in stored for the user with this mobile. */
    private Object stored(String mobile, String key) {
        // Reads under the lock the tests also hold when writing records.
        synchronized (server.getData()) {
            return server.findUser(mobile).get(key);
        }
    }

    private JSONObject serverUser(long id) {
        // Scans the server's users array for the id; a record without an id reads as 0, and an
        // absent id gives null.
        for (Object u : server.getData().getJSONArray("users")) {
            if (((JSONObject) u).getLongValue("id") == id) {
                return (JSONObject) u;
            }
        }
        return null;
    }
}
