/*
 * Splash screen that loads the app's init data and decides where to go next. initView makes the
 * first requestInitConfig call. On success the data is cached in memory and in persistent storage.
 * A forced update then keeps this screen open with an update button; otherwise it opens
 * MainActivity or GuideActivity, depending on the cached guide flag, and finishes. On failure the
 * load-error text and button appear, and onLoadErrorClick retries, optionally switching a 192.168
 * base URL to the test server first. A launch carrying a data URI also toasts that URI.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.databinding.ActivitySplashBinding;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.DebugSettingManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppSection;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.network.UpdateEngine;
import com.galdevex.shop.response.ResponseInitData;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding mBinding;
    private ImageView splashImg;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // The layout is set plainly here; initView sets it again through data binding, and that
        // binding is what mBinding holds.
        setContentView(R.layout.activity_splash);
        Intent intent = this.getIntent();
        String scheme = intent.getScheme();
        String schemespecificpart = intent.getDataString();
        Uri kata = intent.getData();

        // A launch with a data URI toasts the full URI string; a plain launch toasts a fixed text
        // instead.
        if(kata != null) {
            String url = kata.toString();
            scheme = kata.getScheme();//协议类型
            String host = kata.getHost();//域名
            int port = kata.getPort();//端口
            String path = kata.getPath();//路径
            String query = kata.getEncodedPath();//编码后的路径
            query = kata.getQuery();//查询参数
            query = kata.getQueryParameter("tool_id");//查询参数

            ToastUtils.showToast(url);
        } else {
            ToastUtils.showToast("no url");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSetting() {

    }

    @Override
    protected void initView() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        // mBinding is created here, and setLoadError, requestInitConfig and the click handlers all
        // use it, so they must not run before initView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        mBinding.setActivity(this);
        initBar();

        // The update prompt starts empty and hidden; it is filled and shown only when the init
        // data requires a forced update.
        mBinding.textViewNeedUpdate.setText("");
        mBinding.buttonNeedUpdate.setVisibility(View.GONE);

        mBinding.splashImg.setImageResource(R.mipmap.splash);

        // isFirst is true, so the status line shows the test-server warning or stays empty rather
        // than the loading text.
        requestInitConfig(true);
    }

    /**
     * Retry handler for the load-error button. If the base URL starts with the 192.168 LAN prefix,
     * the user is asked whether to switch. On yes, a debug setting pointing http_server at the
     * test server is saved and the engine rebuilds its URL. The retry runs after either answer.
     */
    public void onLoadErrorClick(View view) {
        if(JumperHttpEngine.getInstance().getBaseUrl().startsWith("http://192.168")) {
            CommonUtils.showQuery(SplashActivity.this, "当前是局域网服， 切换到测试服？", new CommonQueryCallback() {
                @Override
                public void onResult(Boolean yesOrNo) {
                    if(yesOrNo) {
                        DebugSettingModel curSetting = DebugSettingManager.getDebugSetting();
                        // A new model is built instead of editing curSetting; only the two proxy
                        // fields are copied over, so any other field of the model keeps its
                        // default.
                        DebugSettingModel debugSettingModel = new DebugSettingModel();
                        debugSettingModel.http_server = JumperHttpEngine.test_server_url;
                        debugSettingModel.proxy_ip = curSetting.proxy_ip;
                        debugSettingModel.proxy_enabled = curSetting.proxy_enabled;
                        DebugSettingManager.setDebugSetting(debugSettingModel);

                        // Runs only on yes; after a no, the retry uses the unchanged LAN base URL.
                        JumperHttpEngine.getInstance().RebuildUrl();
                    }
                    requestInitConfig(false);
                }
            });
        } else {
            requestInitConfig(false);
        }
    }

    public void onUpdateClick(View view) {
        UpdateEngine.getInstance().checkUpdateWithModel(true);
    }

    private void initBar() {
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Time of the previous counted tap, in TimeUtil.getTimestamp units, compared against 3 in
     * checkTicket.
     */
    long _lastTapTicket = 0;
    /**
     * Number of taps counted in the current run for the hidden debug-settings gesture.
     */
    long _tapCount = 0;
    // 3秒内连续点击超过9次进入调试设置
    private void checkTicket() {
        long now = TimeUtil.getTimestamp();
        if((now - _lastTapTicket) > 3 && _tapCount != 0) {
            _lastTapTicket = 0;
            _tapCount = 0;
        } else {
            _tapCount++;
            _lastTapTicket = now;
        }

        if(_tapCount > 9) {
            startActivity(DebugSettingActivity.createIntent(this));
            _lastTapTicket = 0;
            _tapCount = 0;
        }
    }

    /**
     * Shows the error text and makes the load-error button visible again after requestInitConfig
     * hid it.
     */
    private void setLoadError(String errMsg) {
        mBinding.textViewLoadError.setText(errMsg);
        mBinding.buttonLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the load-error button while the request runs (INVISIBLE keeps its layout space), then
     * asks a new JumperHttpEngine instance for the init data.
     */
    private void requestInitConfig(boolean isFirst) {
        if(isFirst) {
            String msg = "";
            // The warning appears only when the base URL equals the test server URL exactly;
            // otherwise the status text is cleared to empty.
            if(JumperHttpEngine.getInstance().getBaseUrl().equals(JumperHttpEngine.test_server_url)) {
                msg = "请注意, 正在使用测试服,正式服不提示此文字";
                ToastUtils.showToast(msg);
            }
            mBinding.textViewLoadError.setText(msg);
        } else {
            mBinding.textViewLoadError.setText("加载中，请稍后...");
        }
        mBinding.buttonLoadError.setVisibility(View.INVISIBLE);

        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestInitData(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseInitData responseInitData = (ResponseInitData)obj;
                if(responseInitData.code != 0) {
                    ToastUtils.showToast(responseInitData.msg);
                    setLoadError("加载初始化数据失败，请联系客服\n点击重新加载");
                } else {
                    Log.i("jumper", "init done:" + responseInitData.data.system_config_data.key_app_upgrade_config_android);
                    ResponseInitData.InitData cacheInfo = responseInitData.data;
                    // When the server sends no valid section list, a single default section is put
                    // in its place (id 1, normal products, category 0), so the cached data always
                    // holds at least one section.
                    if(!Utils.validArray(cacheInfo.app_section_list)) {
                        AppSection appSection = new AppSection();
                        appSection.id = 1;
                        appSection.product_type = ProductTypeEnum.NormalProduct;
                        appSection.name = "推荐商品";
                        appSection.app_info_category_id = 0;
                        cacheInfo.app_section_list = new ArrayList<>();
                        cacheInfo.app_section_list.add(appSection);
                    }

                    // The same object is kept in memory and saved as a JSON string under
                    // key_init_data.
                    CacheStorage.getInstance().init_data = cacheInfo;
                    UserInfoManager.saveStringPersist("key_init_data", JSON.toJSONString(cacheInfo));

                    UpdateEngine updateEngine = UpdateEngine.getInstance();
                    updateEngine.setContext(SplashActivity.this);
                    // The Android upgrade config from the init data is handed to the update engine
                    // before the force-update check.
                    updateEngine.setUpdateString(responseInitData.data.system_config_data.key_app_upgrade_config_android);

                    // Forced update: this activity is not finished and no other screen is started;
                    // the update button shows the target version and the update flow starts at
                    // once.
                    if(updateEngine.needForceUpdate()) {
                        mBinding.textViewNeedUpdate.setText("需要更新到版本:" + updateEngine.getUpdateVersioin() + ", 点击更新");
                        mBinding.buttonNeedUpdate.setVisibility(View.VISIBLE);
                        updateEngine.checkUpdateWithModel(true);
                    } else {
                        String hasGuide = UserInfoManager.getCachedHaveGuide();
                        // Only a cached guide flag of "1" goes to MainActivity; a missing or other
                        // value opens GuideActivity first.
                        if(Utils.valid(hasGuide) && hasGuide.equalsIgnoreCase("1")) {
                            startActivity(MainActivity.createIntent(SplashActivity.this));
                        } else {
                            startActivity(GuideActivity.createIntent(SplashActivity.this));
                        }
                        // The splash is finished after the next screen starts, so Back does not
                        // return to it.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast(t.getMessage());
                setLoadError("加载初始化数据失败，请联系客服\n点击重新加载");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context,SplashActivity.class);
        return intent;
    }
}
