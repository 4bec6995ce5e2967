package com.galdevex.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevex.shop.activity.KapApplicationActivitysQueue;
import com.galdevex.shop.activity.LoginActivity;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.activity.SplashActivity;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.DebugSettingManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.server.ShopServer;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the shop server stand-in and points the app at it through its own debug setting, as
 * DebugSettingActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Must run before any code loads Retrofit, because its platform is chosen once, when
        // retrofit2.Platform is first initialized.
        useRetrofitAndroidPlatform();
        startFresh();
        server = new ShopServer(0);
        server.start();
        pointAppAt(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each test is a fresh start of the app, as a new process is on a device. The app keeps the
     * first Application's preferences, its caches, its activity queue and the event bus in statics,
     * which Robolectric keeps from test to test: clear them.
     */
    private static void startFresh() throws Exception {
        Field context = UserInfoManager.class.getDeclaredField("instance_application");
        context.setAccessible(true);
        ((Context) context.get(null)).getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        // With the default instance null, EventBus.getDefault() builds a new bus, so subscribers
        // registered by earlier tests' activities get no events.
        eventBus.set(null, null);
        KapApplicationActivitysQueue queue = KapApplicationActivitysQueue.ShareActivityQueue();
        // Stops only when currentActivity() gives null, so it relies on popCurrentActivity
        // removing the activity it is given.
        for (Activity activity; (activity = queue.currentActivity()) != null; ) {
            queue.popCurrentActivity(activity);
        }
        UserInfoManager.userInfo = null;
        CacheStorage.getInstance().init_data = null;
        CacheStorage.getInstance().push_client_id = null;
        CacheStorage.getInstance().push_command = null;
        ShareSDK.signIn(QQ.NAME, null, null);
        ShareSDK.signIn(Wechat.NAME, null, null);
    }

    /**
     * Retrofit chooses its platform once, by the VM name: on a device its callbacks are posted to
     * the main looper. Only Retrofit's platform is chosen under the device's name; fastjson, which
     * reads the same name, is set up first so that it keeps the JVM's.
     */
    private static void useRetrofitAndroidPlatform() throws ClassNotFoundException {
        // Reading the field initializes fastjson's ASMUtils now, while java.vm.name is still the
        // JVM's; the value itself is not used.
        boolean fastjsonOnAndroid = com.alibaba.fastjson.util.ASMUtils.IS_ANDROID;
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // With initialize set to true, Platform's static setup runs here, under the Dalvik
            // name.
            Class.forName("retrofit2.Platform", true, ShopTestBase.class.getClassLoader());
        } finally {
            // Restored even if loading fails, so nothing after this sees Dalvik.
            System.setProperty("java.vm.name", vmName);
        }
    }

    protected static void pointAppAt(String baseUrl) {
        DebugSettingModel setting = new DebugSettingModel();
        setting.http_server = baseUrl;
        DebugSettingManager.setDebugSetting(setting);
        JumperHttpEngine.getInstance().RebuildUrl();
    }

    /** Idles the main looper (OkHttp answers on its own threads) until the condition holds. */
    protected static boolean idleUntil(BooleanSupplier condition) {
        return idleUntil(condition, 10000);
    }

    protected static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        // A timeout of zero or less never checks the condition and gives false.
        while (System.currentTimeMillis() < end) {
            // Idling first runs what OkHttp threads posted to the main looper, so the condition
            // sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Gives the OkHttp threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The activity the app started last, launched as the system would, or null after a second. */
    protected static Activity followStartedActivity() throws ClassNotFoundException {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call follows
        // one start; the array lets the lambda hand the intent out.
        if (!idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 1000)) {
            return null;
        }
        // Needs an explicit intent: one without a component fails here.
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as a launch by the system
        // does.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** The start with the guide already seen: the splash loads the init data and opens the main tabs. */
    protected static Activity startMain() throws Exception {
        // Marks the guide as seen, so the start goes on past it.
        UserInfoManager.setCachedHaveGuide("1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity main = followStartedActivity();
        // A null, meaning nothing started within a second, also fails here.
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("the start ends on " + main);
        }
        return main;
    }

    /** Signs in through the app's login screen, as a user does; the login screen is returned. */
    protected static Activity signIn(String mobile, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        clickText(login, "登录");
        if (!idleUntil(UserInfoManager::isLogin)) {
            // The latest toast is added to help tell why the sign-in did not happen.
            throw new AssertionError("not signed in as " + mobile + ": " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return login;
    }

    /** The visible view whose text is exactly this one, a clickable one first (a title may repeat a button's text). */
    protected static View findViewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        collectViewsWithText(root, text, found);
        // Views come in depth-first tree order; the first clickable one wins, else the first
        // found, else null.
        for (View view : found) {
            if (view.isClickable()) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collectViewsWithText(View view, String text, List<View> found) {
        // A hidden view hides its whole subtree: its children are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViewsWithText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    protected static void clickText(Activity activity, String text) {
        View view = findViewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        }
        view.performClick();
    }

    /** Clicks the text again: the app's click binding lets one click per view through per 300 ms. */
    protected static void clickTextAgain(Activity activity, String text) throws InterruptedException {
        // 350 ms clears the 300 ms window with 50 ms to spare.
        Thread.sleep(350);
        clickText(activity, text);
    }

    /** The texts of the visible TextViews (buttons included) under a view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
