/*
 * Acts as the process-wide Application and its static helper hub. onCreate stores the instance,
 * registers fastjson enum deserializers, creates preferences and hooks lifecycle callbacks that
 * feed a shared activity queue. It then starts analytics, crash reporting, maps, NetEase IM and
 * push SDKs. Static helpers reach that stored instance to show toasts, serialize BaseObject values
 * into a cache folder and rebuild the activity stack around MainActivity on logout. Any helper
 * that goes through getInstance or getInstanceApplication needs onCreate to have run first.
 */
package com.galdevex.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;

import com.alibaba.fastjson.parser.ParserConfig;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.galdevex.shop.activity.KapApplicationActivitysQueue;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.bean.BaseObject;
import com.galdevex.shop.manager.PreferenceManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.modelenum.AppTicketStatusEnum;
import com.galdevex.shop.modelenum.AppTicketUserTypeEnum;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.CouponTypeEnum;
import com.galdevex.shop.modelenum.DeviceTypeEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;
import com.galdevex.shop.modelenum.GenderStatusEnum;
import com.galdevex.shop.modelenum.OperationStatusEnum;
import com.galdevex.shop.modelenum.OrderStatusEnum;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.modelenum.RefundTypeEnum;
import com.galdevex.shop.modelenum.ReviewStatusEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;
import com.galdevex.shop.nim.ChatRoomSessionHelper;
import com.galdevex.shop.nim.DemoCache;
import com.galdevex.shop.nim.NIMInitManager;
import com.galdevex.shop.nim.NimSDKOptionConfig;
import com.galdevex.shop.nim.config.preference.UserPreferences;
import com.galdevex.shop.nim.contact.ContactHelper;
import com.galdevex.shop.nim.event.DemoOnlineStateContentProvider;
import com.galdevex.shop.nim.mixpush.DemoMixPushMessageHandler;
import com.galdevex.shop.nim.mixpush.DemoPushContentProvider;
import com.galdevex.shop.nim.session.SessionHelper;
import com.galdevex.shop.utils.EnumValueDeserializer;
import com.galdevex.shop.utils.FileUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

import net.misara.mobile.MisaraAPI;

public class JumperApplication extends Application {

    /**
     * Assigned only in onCreate and null before the framework creates the Application, so every
     * static accessor depends on that call.
     */
    private static JumperApplication instance;

    /**
     * Holds fastjson's global ParserConfig once initFastJsonConverter runs, so the registrations
     * made on it affect all fastjson parsing in the process.
     */
    private ParserConfig globalInstance = null;

    public static JumperApplication getInstance() {
        return instance;
    }

    public static Application getInstanceApplication() {
        return (Application)instance;
    }

    /**
     * Replaced with a fresh instance in onCreate, and lazily created by getPreferences if it is
     * read before that.
     */
    private static PreferenceManager preferences;

    // 防止快速重复点击
    @SuppressLint("CheckResult")
    @BindingAdapter("android:onClick")
    public static void onClick(View view, final View.OnClickListener listener) {
        // Replaces data binding's android:onClick so taps pass through throttleFirst. The first
        // click in each 300 ms window reaches the listener and later ones are dropped. For
        // example, clicks at 0, 120 and 350 ms fire at 0 and 350.
        RxView.clicks(view)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener receives the bound view, not the emitted RxView item.
                        listener.onClick(view);
                    }
                });
    }

    public static PreferenceManager getPreferences() {
        if (preferences == null) {
            preferences = new PreferenceManager();
        }
        return preferences;
    }

    /**
     * Resolves the resource text through the application context and delegates to the static
     * String overload.
     */
    public void showMessage(int resId) {
        showMessage(getInstanceApplication().getString(resId));
    }

    /**
     * Shows the toast on the application context, so no activity is needed, but like any Toast it
     * must be called on a thread with a Looper.
     */
    public static void showMessage(String msg) {
        Toast.makeText(getInstanceApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds "<filesDir>/.serviceCacheFile/" with a trailing separator so callers can append a key
     * directly as the file name.
     */
    public static String getServiceCacheFolder() {
        return getInstanceApplication().getFilesDir().getAbsolutePath() + File.separator + ".serviceCacheFile" + File.separator;
    }

    /**
     * Writes baseObject with Java serialization into a file named formatParam in the cache folder,
     * overwriting any earlier value for that key. The method argument and the createFile result
     * are used only in log output. I/O errors are printed and swallowed, so the caller cannot tell
     * that the write failed.
     */
    public static void setSpDomain(String formatParam, String method, BaseObject baseObject) {
        try {
            boolean file = FileUtils.createFile(getServiceCacheFolder());
            System.out.println("SpDomain  setSpDomain getServiceCacheFolder() = " + getServiceCacheFolder() + "  key = " + formatParam + " method = " + method);
            System.out.println("SpDomain  setSpDomain file = " + file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    new FileOutputStream(getServiceCacheFolder() + formatParam));
            objectOutputStream.writeObject(baseObject);
            objectOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back what setSpDomain stored under the same key. It returns null when the file is
     * missing, unreadable, or holds a class that cannot be loaded. The cast is not guarded, so a
     * file holding another type throws ClassCastException, which is not among the caught
     * exceptions.
     */
    public static BaseObject getSpDomain(String formatParam) {
        try {
            System.out.println("SpDomain  getSpDomain getServiceCacheFolder() = " + getServiceCacheFolder() + "  key = " + formatParam);
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    new FileInputStream(getServiceCacheFolder() + formatParam));
            BaseObject openid = (BaseObject) objectInputStream.readObject();
            objectInputStream.close();
            return openid;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The analytics setup runs before super.onCreate and before instance is set. Everything after
     * the instance assignment may use getInstanceApplication, which would return null earlier.
     */
    @Override
    public void onCreate() {
        // 设置调试模式，线上版本需要关闭此开关
        StatService.setDebugOn(false);
        // 设置百度移动统计中心的APPID
        StatService.setAppKey("YOUR_BAIDU_MTJ_APP_KEY");
        // 设置应用启动方式为“启动并发送”
        StatService.setStartType(true);
        // 开启统计
        StatService.autoTrace(this);
        super.onCreate();
        instance = this;
        // Registers the enum deserializers at startup so that later fastjson parsing of those enum
        // types goes through them.
        initFastJsonConverter();
        preferences = new PreferenceManager();
        // Registered this early so that every activity, including the first one launched, is
        // recorded in activitysQueue.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        //腾讯Bugly
        // 获取当前包名
        String packageName = getInstanceApplication().getPackageName();
        // 获取当前进程名
        String processName = Utils.getProcessName(android.os.Process.myPid());
        // The version name and package are attached to every crash report through the strategy
        // below.
        String apkVersionName = Utils.getAppVersionName(getInstanceApplication().getApplicationContext());

        // The strategy tags reports with channel "jumper". Uploading is enabled only when the
        // process name equals the package name or could not be read (null), so other named
        // processes of the app do not upload.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getInstanceApplication().getApplicationContext());
        strategy.setAppChannel("jumper");
        strategy.setAppVersion(apkVersionName);
        strategy.setAppPackageName(packageName);
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // Bugly初始化
        CrashReport.initCrashReport(getInstanceApplication(), "YOUR_BUGLY_APP_ID", true, strategy);

        // 初始化Latipay SDK
        MisaraAPI.setup("YOUR_MISARA_HASH_KEY", "YOUR_MISARA_USER_ID", "YOUR_MISARA_WALLET_ID");

        // 百度地图初始化
        SDKInitializer.initialize(getInstanceApplication());
        // Makes the map SDK use BD09LL (Baidu latitude/longitude) coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // 网易云信初始化
        DemoCache.setContext(this);
        // Initializes the IM SDK in every process, passing stored credentials from getLoginInfo,
        // or null when no complete account is stored.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));

        // The push handler, pinyin tables, UIKit and notification toggle are set up only in the
        // main process, while NIMClient.init above runs everywhere.
        if (NIMUtil.isMainProcess(this)) {
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
            // init pinyin
            PinYin.init(this);
            PinYin.validate();
            // 初始化UIKit模块
            initUIKit();
            // 设置程序内是否打开消息通知开关
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            NIMInitManager.getInstance().init(true);
        }

        // sdk初始化
        PushManager.getInstance().initialize(getInstanceApplication(), DemoPushService.class);
        // 注册接收服务
        PushManager.getInstance().registerPushIntentService(getInstanceApplication(),
                DemoIntentService.class);

        // Initializes GsManager with the application, then sets its debug flag from
        // Utils.isDebugApp.
        GsManager.getInstance().init(getInstanceApplication());

        // 设置调试模式
        GsConfig.setDebugEnable(Utils.isDebugApp(getInstanceApplication()));

    }

    /**
     * Maps each listed enum class to its own EnumValueDeserializer on fastjson's global config, so
     * JSON fields of these types are decoded through it instead of fastjson's default enum
     * handling. An enum not listed here keeps the default. Calling this again only re-registers
     * the same mappings.
     */
    public void initFastJsonConverter() {
        globalInstance = ParserConfig.getGlobalInstance();
        globalInstance.putDeserializer(ActiveStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(CommonStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(ConsumeTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(CouponTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(ExpressTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(ReviewStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(SubmitStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(GenderStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(OrderStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(OperationStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(AppTicketStatusEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(AppTicketUserTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(RefundTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(DeviceTypeEnum.class, new EnumValueDeserializer());
        globalInstance.putDeserializer(ProductTypeEnum.class, new EnumValueDeserializer());
    }

    /**
     * Returns null when no user is stored or when either nim_accid or nim_token is null or empty.
     * Otherwise it caches the lower-cased account in DemoCache, while LoginInfo keeps the original
     * case. For example, "AbC1" is cached as "abc1" but logged in as "AbC1".
     */
    private LoginInfo getLoginInfo() {
        AppUser userInfo = UserInfoManager.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        String nim_accid = userInfo.nim_accid;
        String nim_token = userInfo.nim_token;
        LoginInfo loginInfo = null;
        if (!TextUtils.isEmpty(nim_accid) && !TextUtils.isEmpty(nim_token)) {
            DemoCache.setAccount(nim_accid.toLowerCase());
            loginInfo = new LoginInfo(nim_accid, nim_token);
        }
        return loginInfo;
    }

    /**
     * Points DemoCache at the application, which is the same object onCreate already passed. It
     * then runs NimUIKit.init before the session, chat room and contact helpers and both content
     * providers are registered, in that order.
     */
    private void initUIKit() {
        // 初始化UIKit
        Application application = getInstanceApplication();
        DemoCache.setContext(application);
        NimUIKit.init(application, buildUIKitOptions(application));

        // IM 会话窗口的定制初始化。
        SessionHelper.init();

        //聊天室聊天窗口的定制初始化。
        ChatRoomSessionHelper.init();

        // 通讯录列表定制初始化
        ContactHelper.init();

        // 添加自定义推送文案以及选项，请开发者在各端（Android、IOS、PC、Web）消息发送时保持一致，以免出现通知不一致的情况
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        // 在线状态初始化
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    /**
     * Only appCacheDir is customized, as the SDK cache dir plus "/app"; all other UIKitOptions
     * keep their defaults.
     */
    private UIKitOptions buildUIKitOptions(Application context) {
        UIKitOptions options = new UIKitOptions();

        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app";
        return options;
    }

    // 维护 Activity 栈
    private ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        // Only creation and destruction are tracked; the other callbacks do nothing.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activitysQueue.addActivity(activity);

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removes the destroyed activity, whatever finished it, so the queue follows the
            // activities created above.
            activitysQueue.popCurrentActivity(activity);

        }
    };

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks the VM for a collection after the framework's own low-memory handling; System.gc is
        // only a hint.
        System.gc();
    }

    /**
     * Initialized when the object is constructed, before onCreate, so the lifecycle callbacks can
     * use it from the first activity on.
     */
    private KapApplicationActivitysQueue activitysQueue = KapApplicationActivitysQueue.ShareActivityQueue();

    /**
     * Delegates to the queue's finishToActiovity; which activities get finished is decided there.
     */
    public static void popToActivity(Class activity) {
        getInstance().activitysQueue.finishToActiovity(activity);
    }

    /**
     * Resolves a fully qualified class name. An unknown name is only printed, and no activity is
     * finished.
     */
    public static void popToThrowActivity(String activityName, boolean isClose) {
        try {
            popToThrowActivity(Class.forName(activityName), isClose);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void popToThrowActivity(Class activity, boolean isClose) {
        getInstance().activitysQueue.finishToThrowActiovity(activity, isClose);
    }

    /**
     * getTopActivity, currentActivity and getCurrentActivity each call a different queue method,
     * so the activity each returns is defined by the queue.
     */
    public static Activity getTopActivity() {
        return getInstance().activitysQueue.getTopActivity();
    }

    public static Activity currentActivity() {
        return getInstance().activitysQueue.currentActivity();
    }

    /**
     * Starts clazz from the current activity, then has the queue finish all activities except
     * those of clazz. The new activity is created later on the main thread, so it is not yet in
     * the queue when the finish call runs. The queue must hold a current activity; otherwise the
     * Intent has no context and startActivity is called on null.
     */
    private static void changeRootActivityByClass(Class clazz) {
        KapApplicationActivitysQueue activitysQueue = getInstance().activitysQueue;
        Activity currentActivity = activitysQueue.currentActivity();
        Intent intent = new Intent(currentActivity, clazz);
        currentActivity.startActivity(intent);
        activitysQueue.finishExcludeActivityAllActivity(clazz);
    }

    public static Activity getCurrentActivity() {
        return getInstance().activitysQueue.getCurrentActivity();
    }

    /**
     * An instance method, but it reaches the queue through getInstance like the static helpers do.
     */
    public void endActivity(Class class1) {
        KapApplicationActivitysQueue activitysQueue = getInstance().activitysQueue;
        activitysQueue.finishOneActivity(class1);
    }

    /**
     * Asks the queue whether it currently holds a MainActivity.
     */
    public Boolean haveMainActivity() {
        return getInstance().activitysQueue.haveActivity(MainActivity.class);
    }

    /**
     * Posts to the main looper so it can be called from any thread. After 500 ms it shows the
     * toast and then logs out and switches to MainActivity.
     */
    public void delayLogoutAndSwitchMain(final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(msg);
                JumperApplication.logoutSwitchMain();
            }
        }, 500);
    }

    public static void goMainActivity() {
        // Makes MainActivity the new root through changeRootActivityByClass.
        changeRootActivityByClass(MainActivity.class);
    }

    /**
     * Clears the user first, then rebuilds the stack on MainActivity. Right after goMainActivity,
     * the current activity can still be an older one. switchTab(0) therefore runs only if the
     * queue already reports a MainActivity as current.
     */
    public static void logoutSwitchMain() {
        UserInfoManager.logout();
        goMainActivity();
        Activity activity = currentActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).switchTab(0);
        }
    }

}
