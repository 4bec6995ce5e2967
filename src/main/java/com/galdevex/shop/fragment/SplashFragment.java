/*
 * Runs the startup sequence behind the splash image. It requests the app's init data, caches it in
 * memory and as persisted JSON, and hands the upgrade config to UpdateEngine. A forced update
 * stops the flow at an update prompt. Otherwise the host activity either switches to the main
 * screen or opens the guide, depending on a cached flag. A failed load shows a retry button, whose
 * handler may first offer to switch from the local-network server to the test server.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.DebugSettingActivity;
import com.galdevex.shop.activity.GuideActivity;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.databinding.FragmentSplashBinding;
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
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;

public class SplashFragment extends Fragment {

    FragmentSplashBinding mBinding;
    private ImageView splashImg;

    public SplashFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        View root = mBinding.getRoot();
        mBinding.setFragment(this);
        initView();
        return root;
    }

    protected void initView() {
        // The update prompt starts empty and hidden; it appears only when a forced update is
        // required.
        mBinding.textViewNeedUpdate.setText("");
        mBinding.buttonNeedUpdate.setVisibility(View.GONE);

        mBinding.splashImg.setImageResource(R.mipmap.splash);
        // The first load passes true, which shows a test-server warning instead of the loading
        // text.
        requestInitConfig(true);
    }

    public void onLoadErrorClick(View v) {
        // The server switch is offered only when the base URL starts with this prefix; any other
        // URL retries directly.
        if (JumperHttpEngine.getInstance().getBaseUrl().startsWith("http://192.168")) {
            CommonUtils.showQuery(getContext(), "当前是局域网服， 切换到测试服？", new CommonQueryCallback() {
                @Override
                public void onResult(Boolean confirm) {
                    if (confirm) {
                        DebugSettingModel setting = DebugSettingManager.getDebugSetting();

                        // The new settings replace only the server URL and copy the proxy address
                        // and flag from the current ones; RebuildUrl then applies them to the
                        // shared engine.
                        DebugSettingModel new_setting = new DebugSettingModel();
                        new_setting.http_server = JumperHttpEngine.test_server_url;
                        new_setting.proxy_ip = setting.proxy_ip;
                        new_setting.proxy_enabled = setting.proxy_enabled;

                        DebugSettingManager.setDebugSetting(new_setting);
                        JumperHttpEngine.getInstance().RebuildUrl();
                    }

                    // Retries whether or not the switch was confirmed.
                    requestInitConfig(false);
                }
            });
        } else {
            requestInitConfig(false);
        }
    }

    public void onUpdateClick(View v) {
        UpdateEngine.getInstance().checkUpdateWithModel(true);
    }

    long _lastTapTicket = 0;
    long _tapCount = 0;

    private void checkTicket() {
        long timestamp = TimeUtil.getTimestamp();
        if ((timestamp - _lastTapTicket > 3) && (_tapCount != 0)) {
            _lastTapTicket = 0;
            _tapCount = 0;
        } else {
            _tapCount++;
            _lastTapTicket = timestamp;
        }

        if (_tapCount > 9) {
            startActivity(DebugSettingActivity.createIntent(getContext()));

            _lastTapTicket = 0;
            _tapCount = 0;
        }
    }

    private void setLoadError(String tip) {
        mBinding.textViewLoadError.setText(tip);
        mBinding.buttonLoadError.setVisibility(View.VISIBLE);
    }

    private void requestInitConfig(boolean special) {
        // With special set, the text is the test-server warning when the base URL equals the test
        // server, and empty otherwise; retries show a loading message instead.
        if (special) {
            String tip = "";
            if (JumperHttpEngine.getInstance().getBaseUrl().equals(JumperHttpEngine.test_server_url)) {
                tip = "请注意, 正在使用测试服,正式服不提示此文字";
                ToastUtils.showToast(tip);
            }
            mBinding.textViewLoadError.setText(tip);
        } else {
            mBinding.textViewLoadError.setText("加载中，请稍后...");
        }

        // INVISIBLE hides the retry button but keeps its layout space until setLoadError shows it
        // again.
        mBinding.buttonLoadError.setVisibility(View.INVISIBLE);

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestInitData(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                ResponseInitData response = (ResponseInitData) result;
                if (response.code == 0) {
                    Log.i("jumper", "init done:" + response.data.system_config_data.key_app_upgrade_config_android);

                    ResponseInitData.InitData data = response.data;
                    // When Utils.validArray rejects the section list, it is replaced by one
                    // default normal-product section (id 1, category 0), so the cached data always
                    // holds a section.
                    if (Utils.validArray(data.app_section_list) == false) {
                        AppSection section = new AppSection();
                        section.id = 1;
                        section.product_type = ProductTypeEnum.NormalProduct;
                        section.name = "推荐商品";
                        section.app_info_category_id = 0;

                        data.app_section_list = new ArrayList<>();
                        data.app_section_list.add(section);
                    }

                    // Keeps the data in CacheStorage for this run and persists it as JSON under
                    // key_init_data.
                    CacheStorage.getInstance().init_data = data;
                    UserInfoManager.saveStringPersist("key_init_data", JSON.toJSONString(data));

                    UpdateEngine engine = UpdateEngine.getInstance();
                    engine.setContext(getContext());
                    engine.setUpdateString(response.data.system_config_data.key_app_upgrade_config_android);

                    // A forced update shows the target version with an update button and starts
                    // the update check, and navigation stops here.
                    boolean needUpdate = engine.needForceUpdate();
                    if (needUpdate) {
                        String tip = "需要更新到版本:" + engine.getUpdateVersioin() + ", 点击更新";
                        mBinding.textViewNeedUpdate.setText(tip);
                        mBinding.buttonNeedUpdate.setVisibility(View.VISIBLE);
                        engine.checkUpdateWithModel(true);
                    } else {
                        // The fragment may have been detached while the request was in flight; in
                        // that case nothing more happens.
                        if (getActivity() == null) {
                            return;
                        }
                        // 检测是否已经看过引导页
                        String cached = UserInfoManager.getCachedHaveGuide();
                        // Only the cached value "1", compared without regard to case, counts as
                        // guide seen, and the host must be a MainActivity for this cast.
                        if (Utils.valid(cached) && cached.equalsIgnoreCase("1")) {
                            MainActivity activity = (MainActivity)getActivity();
                            activity.switchMain();
                        } else {
                            // Started from the activity so that its onActivityResult receives
                            // REQUEST_CODE_GUIDE.
                            getActivity().startActivityForResult(GuideActivity.createIntent(getContext()), MainActivity.REQUEST_CODE_GUIDE);
                        }
                    }
                } else {
                    // Non-zero codes show the server message and offer a retry.
                    ToastUtils.showToast(response.msg);
                    setLoadError("加载初始化数据失败，请联系客服\n点击重新加载");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
                setLoadError("加载初始化数据失败，请联系客服\n点击重新加载");
            }
        });
    }
}
