/*
 * Base class for the app's activities: onCreate sets dark status-bar text, then initContainer runs
 * a fixed chain of overridable hooks, pushes the activity onto ActivitiesManager and registers a
 * connectivity broadcast receiver, and onDestroy undoes the push and the registration. Subclasses
 * must supply onNewCreate and initData, which run inside that chain. At run time it offers
 * helpers: keyboard show and hide, one KProgressHUD and one LoadingDialog cover each held in a
 * field, title-bar wiring that routes clicks to overridable callbacks, finishing with a result,
 * delayed main-thread callbacks, and runtime-permission requests. Permission outcomes reach the
 * most recently stored PermissionRequestListener, either directly or through
 * onRequestPermissionsResult.
 */
package com.galdevex.shop.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.actionBar.ActionBarSearch;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.dialog.LoadingDialog;
import com.galdevex.shop.manager.ActivitiesManager;
import com.galdevex.shop.receiver.NetworkListenerReceiver;
import com.galdevex.shop.utils.PermissionUtils;
import com.galdevex.shop.utils.StatusBarUtil;
import com.galdevex.shop.utils.ToastUtils;

import java.util.Arrays;

import listener.CommonDelayListener;
import listener.CommonQueryListener;
import listener.CoverListener;
import listener.MonitorListener;
import listener.OnNetworkListener;
import listener.PermissionRequestListener;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Returns this activity typed as the base class, which lets code inside anonymous listeners,
     * where plain this means the listener, reach the activity.
     */
    public BaseActivity getBaseActivity() {
        return this;
    }

    protected View containerView;
    /**
     * Assigned in initContainer before onNewCreate, so subclasses can use it from onNewCreate
     * onward.
     */
    protected FragmentManager mFragmentManager;
    /**
     * Null until setMonitorListener is called; each call replaces the previous listener.
     */
    protected MonitorListener monitorListener;
    /**
     * Called by initContainer after initSetting and before the network receiver is registered.
     */
    protected abstract void initData();

    /**
     * Static, so it is shared by every activity in the process; initContainer only ever moves it
     * from false to true.
     */
    public static boolean isInstance;
    /**
     * Filled once per creation in initContainer; initScreenW and initScreenH read fresh metrics
     * instead of this field.
     */
    private DisplayMetrics mDisplayMetrics;

    /**
     * True once any BaseActivity in this process has run initContainer.
     */
    public static boolean isInstance() {
        return isInstance;
    }

    /**
     * Registered in initNetworkReceiver during creation and unregistered in onDestroy.
     */
    private NetworkListenerReceiver networkListenerReceiver;
    /**
     * 提交等待视图
     */
    public KProgressHUD hud = null;

    /**
     * Passed to LoadingDialog.getInstance by showCover, so cover-background taps reach
     * onCoverClick and the cover's back action reaches onBackClicked, which finishes the activity
     * unless overridden.
     */
    public CoverListener coverListener = new CoverListener() {
        /**
         * 点击cover的事件.
         */
        @Override
        public void onCoverBgClick(LoadingDialog loadingDialog) {
            onCoverClick();
        }

        /**
         * 点击返回按钮的事件
         */
        @Override
        public void onBackClick(LoadingDialog loadingDialog) {
            onBackClicked();
        }
    };

    /**
     * Does nothing by default; override to react to taps on the cover background.
     */
    protected void onCoverClick() {

    }
    /**
     * cover
     */
    public LoadingDialog cover = null;


    /**
     * 【Activity生命周期】
     * @param savedInstanceState 上一个销毁的Activity保存的参数数据
     */
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        // 设置状态栏文字图标为黑色
        setStatusTextColor(true,this);
        // The status-bar color is set before super.onCreate and set again inside initContainer
        // after onNewCreate has run.
        super.onCreate(savedInstanceState);

        // Every setup hook runs from here, synchronously within onCreate, so the whole chain
        // finishes before onStart.
        initContainer(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 【核心】开始初始化容器
     * @param savedInstanceState
     */
    private void initContainer(@Nullable Bundle savedInstanceState) {

        // 初始化主题
        initTheme();

        // initTheme and initForeground run before the activity is pushed on the stack and before
        // the fragment manager and display metrics are available.
        initForeground();

        if (!isInstance) {
            isInstance = true;
        }

        // 将活动页面添加到栈中
        ActivitiesManager.pushActivity(this);

        // 支持获取fragmentManager
        mFragmentManager = this.getSupportFragmentManager();

        // Metrics are captured before onNewCreate, so subclass setup can rely on them.
        mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        // 初始化全局
        initGlobal();

        // 新建核心操作
        onNewCreate(savedInstanceState);

        // 设置状态栏文字颜色
        setStatusTextColor(true, this);

        // 初始化导出的Intent
        exportedIntent();

        // 初始化基础数据
        basicValue();

        // 初始化服务
        initService();

        // 初始化视图
        initView();

        // 初始化Presenter
        initPresenter();

        // 初始化设置
        initSetting();

        // 初始化数据
        initData();

        // 初始化网络变化广播
        initNetworkReceiver();

        // 初始化广播接收器
        initReceiver();

        // 初始化数据库
        initDB();
    }

    /**
     * This and the other empty hooks below are optional overrides; initContainer fixes the order
     * they run in.
     */
    protected void initGlobal() {

    }

    protected void initForeground() {

    }

    protected void initTheme() {

    }

    private void initWindow() {

    }

    protected void initService() {

    }

    protected void initPresenter() {

    }

    /**
     * The receiver is built with whatever initNetworkListener returns, which is null unless a
     * subclass overrides it.
     */
    private void initNetworkReceiver() {
        //结果回调
        networkListenerReceiver = new NetworkListenerReceiver(initNetworkListener());

        //注册监听广播
        IntentFilter intentFilter = new IntentFilter();
        // 当网络发生变化
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered only for CONNECTIVITY_ACTION; the matching unregisterReceiver is in
        // onDestroy.
        registerReceiver(networkListenerReceiver, intentFilter);
    }

    protected void initView() {

    }
    protected void initReceiver() {

    }
    protected void initDB() {

    }

    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected void initSetting() {

    }

    /**
     * 点击返回退出
     */
    protected void backAction() {

    }

    /**
     *  初始化文件
     */
    protected void onCreateFile() {

    }

    /**
     * Receives the saved state bundle, which is null on a fresh start; it runs after the stack
     * push and before exportedIntent and the remaining hooks.
     */
    protected abstract void onNewCreate(Bundle savedInstanceState);

    /**
     * 获取监听事件
     */
    protected void onListener(){

    }

    /**
     * 初始化导出的Intent
     */
    protected void exportedIntent() {

    }

    /**
     * Reads new metrics on each call, so the width reflects the display at call time, for example
     * after rotation.
     */
    public int initScreenW() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        //获取屏幕的宽度（像素）
        int screenWidth = mDisplayMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * Same as initScreenW but returns the height in pixels.
     */
    public int initScreenH() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        //获取屏幕的高度（像素）
        int screenHeight = mDisplayMetrics.heightPixels;
        return screenHeight;
    }

    /**
     * 基础数值
     */
    protected void basicValue() {

    }

    /**
     * 网络变化监听
     * @return
     */
    protected OnNetworkListener initNetworkListener() {
        // Default listener handed to NetworkListenerReceiver; subclasses override it to react to
        // connectivity changes.
        return null;
    }

    /**
     * 隐藏输入键盘通过ViewID
     * @param viewID
     */
    public void hideInputKeyBoard(int viewID) {
        // If no view has this ID, findViewById returns null and nothing happens.
        View view = findViewById(viewID);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)JumperApplication.getInstanceApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The input method manager comes from the application context; flag 0 hides the
            // keyboard without extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * 隐藏输入键盘
     * @param view
     */
    public void hideInputKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)JumperApplication.getInstanceApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * 显示输入键盘
     * @param viewID
     */
    public void showInputKeyBoard(int viewID) {
        // Unlike showInputKeyBoard(View), this overload does not check isInputKeyActive before
        // forcing the keyboard open.
        View view = findViewById(viewID);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)JumperApplication.getInstanceApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED); //显示键盘
        }
    }

    /**
     * 显示输入键盘
     * @param view
     */
    public void showInputKeyBoard(View view) {
        if (view != null) {
            // The keyboard is shown only when the input method is active for some view; otherwise
            // the call does nothing.
            if (this.isInputKeyActive()) {
                InputMethodManager imm = (InputMethodManager)JumperApplication.getInstanceApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED); //显示键盘
            }
        }
    }

    /**
     * isActive() without arguments reports whether any view is currently active in the input
     * method.
     */
    public boolean isInputKeyActive() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return im.isActive();
    }

    /**
     * Checks whether this particular view is the one active in the input method.
     */
    public boolean isInputKeyActive(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return im.isActive(view);
    }

    /**
     * 显示输入框
     */
    public void inputKeyShow() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips state: it hides the keyboard if it is shown and forces it open if
        // it is hidden.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }


    @Override
    protected void onDestroy() {
        if (networkListenerReceiver != null) {
            unregisterReceiver(networkListenerReceiver);
        }

        // Removes the activity from the stack, matching the push in initContainer.
        ActivitiesManager.popActivity(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * 解决安卓APP开启了字体适应导致的界面出现问题
     * @return resources
     */
    public Resources getResources() {
        // Runs on every call: a default Configuration, with font scale 1, is applied to the real
        // resources, so the system font-size setting never scales this activity's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 设置监听
     * @param monitorListener
     */
    public void setMonitorListener(MonitorListener monitorListener) {
        // Replaces any earlier listener; only one is kept.
        this.monitorListener = monitorListener;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that first
        // created the activity.
        setIntent(intent);
    }
    @Override
    public void onBackPressed() {
        // backAction runs after the default back handling, which normally starts finishing the
        // activity.
        super.onBackPressed();
        backAction();
    }

    /**
     * Default for the title-bar left button and the cover's back action; override to change what
     * back does.
     */
    public void onBackClicked() {
        finish();
    }

    public void onRightClicked() {

    }

    /**
     * The left button is wired to onBackClicked and the right button to onRightClicked, so
     * subclasses override those methods instead of setting listeners.
     */
    public void bindTitleBar(BarNormalAction barNormalAction) {
        barNormalAction.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        barNormalAction.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClicked();
            }
        });
    }
    public void bindTitleBar(ActionBarSearch actionBarSearch) {
        actionBarSearch.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        // Query submit, change and close events are forwarded to the onQueryText methods below,
        // which do nothing unless overridden.
        actionBarSearch.setSearchTextListener(new CommonQueryListener() {
            @Override
            public void onQuerySubmit(String query) {
                onQueryTextSubmit(query);
            }

            @Override
            public void onQueryChange(String newText) {
                onQueryTextChange(newText);
            }

            @Override
            public void onQueryClose() {
                onQueryTextClose();
            }
        });
    }
    public void onQueryTextSubmit(String query) {

    }
    public void onQueryTextChange(String newText) {

    }
    public void onQueryTextClose() {

    }

    /**
     * Stores the string under resultHeader, sets the code and finishes; resultCode is unboxed, so
     * it must not be null.
     */
    public void finishActivityWithResult(String resultHeader, String result, Integer resultCode) {
        Intent intent = new Intent();                               //创建Intent对象
        intent.putExtra(resultHeader,result);                    //将结果存入Intent中
        setResult(resultCode,intent);                    //设置结果码及Intent
        finish();
    }
    /**
     * Same as the String overload, with the value stored as a Long extra.
     */
    public void finishActivityWithResult(String resultHeader, Long result, Integer resultCode) {
        Intent intent = new Intent();                               //创建Intent对象
        intent.putExtra(resultHeader,result);                    //将结果存入Intent中
        setResult(resultCode,intent);                    //设置结果码及Intent
        finish();
    }


    /**
     * The button stays disabled until hideLoading(Button) re-enables it.
     */
    public void showLoading(Button startRegisterBtn) {
        showLoading();
        startRegisterBtn.setEnabled(false);
    }
    public void hideLoading(Button startRegisterBtn) {
        hideLoading();
        startRegisterBtn.setEnabled(true);
    }
    public void showLoading() {
        // Shows the spinner with the default label.
        showLoading("请稍后");
    }

    public void showLoading(String loadingTips) {
        // Only one HUD is kept: if one already exists, its label is updated and no second HUD is
        // created.
        if (hud != null) {
            hud.setLabel(loadingTips);
            return;
        }
        // Indeterminate spinner that the user can cancel, at animation speed 2, with the
        // background dimmed by half (0.5).
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(loadingTips)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Does nothing if no HUD exists.
     */
    public void hideLoading() {
        if (hud == null) {
            return;
        }
        if (hud.isShowing()) {
            // Dismissing is skipped while the activity is finishing or destroyed; the field is
            // cleared either way, so the next showLoading builds a new HUD.
            if (!isFinishing() && !isDestroyed()) {
                hud.dismiss();
            }
        }
        hud = null;
    }

    /**
     * Unlike showLoading, an existing cover is dismissed and replaced with a new dialog rather
     * than reused.
     */
    public void showCover() {
        if (cover != null) {
            cover.dismiss();
            cover = null;
        }
        cover = LoadingDialog.getInstance(this, coverListener);
        cover.show();
    }

    /**
     * Does nothing when no cover is shown; otherwise it switches the current cover to its failure
     * state.
     */
    public void showCoverFail() {
        if (cover == null) {
            return;
        }
        cover.showCoverFail();
    }
    /**
     * Same rules as hideLoading: dismiss only while showing and while the activity is alive, then
     * always clear the field.
     */
    public void hideCover() {
        if (cover == null) {
            return;
        }
        if (cover.isShowing() == true) {
            if (!isFinishing() && !isDestroyed()) {
                cover.dismiss();
            }
        }
        cover = null;
    }


    /**
     * TextColor信息栏文字黑色
     */
    public static void setStatusTextColor(boolean fontIconDark, Activity activity) {
        // Delegates to StatusBarUtil; passing true requests dark text and icons, as onCreate does.
        StatusBarUtil.setStatusTextColor(fontIconDark, activity);
    }

    /**
     * 延迟一段时间后在主线程回调
     * @param delayMillis
     * @param commonDelayListener
     */
    public void delayCall(Integer delayMillis, final CommonDelayListener commonDelayListener) {

        // A handler on the main looper makes the callback run on the UI thread whichever thread
        // calls delayCall; delayMillis is unboxed, so it must not be null.
        Handler mHandler = new Handler(Looper.getMainLooper());

        Runnable r = new Runnable() {
            @Override
            public void run() {
                commonDelayListener.onTriggered();
            }
        };

        mHandler.postDelayed(r, delayMillis);

    }

    /**
     * 请求权限说明对话框
     * @param string_list
     * @param listener
     */
    public void showExplainDialog(String[] string_list, DialogInterface.OnClickListener listener) {
        // The message lists the permission names through Arrays.toString, for example
        // "[android.permission.CAMERA]"; the single confirm button runs the given listener.
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(string_list) + "权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    //请求权限，返回权限情况，需包含权限和权限码
    Context permissionRequestContext = null;
    /**
     * Context and listener go into fields shared with requestOnePermission, so a newer request
     * replaces the listener that onRequestPermissionsResult will notify.
     */
    public void requestMorePermission(String[] permission_list, Integer requestCode, final Context context, PermissionRequestListener permissionRequestListener) {
        this.permissionRequestContext = context;
        this.permissionRequestListener = permissionRequestListener;

        // Already granted calls the listener at once; denied before shows the explanation dialog
        // and requests on confirm; denied with "don't ask again" requests straight away.
        PermissionUtils.checkMorePermissions(this, permission_list, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // 如果有权限
                BaseActivity.this.permissionRequestListener.onPermissionSuccess();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(final String... permission) {
                //如果用户曾经拒绝过，还是继续申请
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the context field when the button is clicked, so it uses whichever
                        // context the most recent request stored.
                        PermissionUtils.requestMorePermissions(BaseActivity.this.permissionRequestContext, permission_list, requestCode);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                //如果用户曾经拒绝过并且点了不再询问，申请权限
                PermissionUtils.requestMorePermissions(context, permission_list, requestCode);
            }
        });
    }

    /**
     * Same three-way flow as requestMorePermission, but for a single permission checked with
     * checkPermission.
     */
    public void requestOnePermission(final String permission_str, final Integer requestCode, final Context context, PermissionRequestListener permissionRequestListener) {
        this.permissionRequestContext = context;
        this.permissionRequestListener = permissionRequestListener;

        PermissionUtils.checkPermission(this, permission_str, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                BaseActivity.this.permissionRequestListener.onPermissionSuccess();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestPermission(BaseActivity.this.permissionRequestContext, permission_str, requestCode);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestPermission(context, permission_str, requestCode);
            }
        });
    }

    //定义权限请求码
    public final int REQUEST_CODE_CAMERA = 1;
    public final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Code 2 is shared by the read and write storage permissions.
     */
    public final int REQUEST_CODE_EXTERNAL_STORAGE = 2;
    public final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Null until a request method runs; the result handler calls it for codes 1 and 2 without a
     * null check, so those codes must be requested through requestMorePermission or
     * requestOnePermission.
     */
    PermissionRequestListener permissionRequestListener = null;
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes are final ints set from constants, so they can serve as case labels;
        // any other code is ignored. For example, code 1 with a denied grant shows the camera
        // toast, then calls onPermissionFailed.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    permissionRequestListener.onPermissionSuccess();
                } else {
                    ToastUtils.showToast("申请相机权限被拒绝");
                    permissionRequestListener.onPermissionFailed();
                }
                break;
            case REQUEST_CODE_EXTERNAL_STORAGE:
                if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    permissionRequestListener.onPermissionSuccess();
                } else {
                    ToastUtils.showToast("申请读写闪存权限被拒绝");
                    permissionRequestListener.onPermissionFailed();
                }
                break;
            default:
                break;
        }
    }

}
