/*
 * Developer settings screen. It switches the HTTP server between the test, official and internal
 * URLs behind a job-number gate. It can also show or reset the guide, clear cached notification
 * badges and send a test payment through the Misara SDK. initData fills the form from the saved
 * DebugSettingModel. A server switch stores a new model, rebuilds the engine URL, logs the user
 * out and closes the screen.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.databinding.ActivityDebugSettingBinding;
import com.galdevex.shop.manager.CacheEngine;
import com.galdevex.shop.manager.DebugSettingManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.modelenum.MisaraPayStatusEnum;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.HashMap;

import net.misara.mobile.MisaraAPI;
import net.misara.mobile.MisaraListener;
import net.misara.mobile.WechatpayRequest;

public class DebugSettingActivity extends BaseActivity {
    ActivityDebugSettingBinding mBinding;
    Button buttonBack,buttonConfirm;

    String telPhone;
    String telMobile;

    public final int REQ_CODE_PERMISSION_READ_CONTACTS=1;
    public final int REQ_CODE_READ_CONTACTS=2;
    Boolean isModeMobile=true;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_debug_setting);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
    }

    @Override
    protected void initSetting() {
    }

    /**
     * Routes the buttons bound in the layout by view id, and ignores any other id.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.button_confirm:
                onConfirmClicked();
                break;
            case R.id.button_use_test:
                changeServerAddress( JumperHttpEngine.test_server_url);
                break;
            case R.id.button_use_offical:
                changeServerAddress( JumperHttpEngine.offical_server_url);
                break;
            case R.id.button_use_internal:
                changeServerAddress( JumperHttpEngine.internal_server_url);
                break;
        }
    }

    public void changeServerAddress(String http_server){
        String job_number=mBinding.etJobNumber.getText().toString();
        // The entered job number is compared case-insensitively with a fixed value, and on a
        // mismatch nothing is stored.
        if(!job_number.equalsIgnoreCase("jumper123123")){
            ToastUtils.showToast("开发人员才可使用");
            return;
        }
        // A fresh model replaces the stored one, so only http_server and job_number are kept and
        // any proxy fields saved earlier are dropped.
        DebugSettingModel debugSettingModel=new DebugSettingModel();
        debugSettingModel.http_server=http_server;
        debugSettingModel.job_number=job_number;
        DebugSettingManager.setDebugSetting(debugSettingModel);
        // Called after the new setting is stored, on the shared engine instance, before the logout
        // and the close.
        JumperHttpEngine.getInstance().RebuildUrl();
        ToastUtils.showToast("修改server自动注销，请一定要请重启app");
        UserInfoManager.logout();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        DebugSettingModel debugSettingModel=DebugSettingManager.getDebugSetting();
        // getDebugSetting returns null when nothing is saved. Each field is filled only when its
        // value is valid, so the others keep their layout defaults.
        if(debugSettingModel!=null){
            if(StringUtils.valid(debugSettingModel.http_server)){
                mBinding.editTextHttpServer.setText(debugSettingModel.http_server);
            }
            if(StringUtils.valid(debugSettingModel.proxy_ip)){
                mBinding.editTextProxyIp.setText(debugSettingModel.proxy_ip);
            }
            if(debugSettingModel.proxy_port!=null){
                mBinding.editTextProxyPort.setText("服务器地址: "+debugSettingModel.proxy_port.toString());
            }
            // proxy_enabled is a Boolean that may be null, and the null check avoids unboxing it,
            // so null shows as unchecked.
            mBinding.checkboxProxyEnabled.setChecked(debugSettingModel.proxy_enabled!=null && debugSettingModel.proxy_enabled);
            if(StringUtils.valid(debugSettingModel.job_number)){
                mBinding.etJobNumber.setText(debugSettingModel.job_number);
            }
        }
    }

    private void onConfirmClicked(){
        // The confirm button only shows this message, and server changes go through the dedicated
        // buttons.
        ToastUtils.showToast("暂不支持，请直接点按钮切换");
    }

    public void onShowGuide(View v){
        this.startActivity(GuideActivity.createIntent(this));
    }

    public void onResetGuide(View view){
        // Stores "0" as the cached guide flag, and the toast asks for a restart to see its effect.
        UserInfoManager.setCachedHaveGuide("0");
        ToastUtils.showToast("重置成功，请重启app测试");
    }

    public void onResetBadge(View view){
        // Clears every cached notification entry on the CacheEngine singleton, which resets the
        // badges.
        CacheEngine.getInstance().clearAllNotifyData();
        ToastUtils.showToast("重置成功，刷新即可");
    }

    public void onTestMisaraClick(View v){
        WechatpayRequest request = new WechatpayRequest(this);
        // Sends a fixed 0.01 test payment through Misara's WeChat Pay request.
        request.amount          = "0.01";
        request.merchantReference = "1239127391273213132";
        request.productName     = "Fossil Women's Rose Goldtone Blane Watch";
        request.callbackUrl     = "https://yourwebsite.com/pay_callback";
        // onTransactionCompleted only reports an error and never reads the result map.
        // onPaymentCompleted maps the code through valueToSelf, and because the switch has only a
        // default branch, every status shows its Chinese name.
        request.setListener(new MisaraListener() {
            @Override
            public void onTransactionCompleted(HashMap<String, String> result, Error error) {
                if(error != null){
                    ToastUtils.showToast(error.toString());
                }
            }
            @Override
            public void onPaymentCompleted(int resultCode) {
                MisaraPayStatusEnum status= MisaraPayStatusEnum.valueToSelf(resultCode);
                switch (status) {
                    default:
                        ToastUtils.showToast(status.getName_cn());
                        break;
                }
            }
        });
        // Sent after the listener is attached, so the callbacks above receive the outcome.
        MisaraAPI.sendRequest(request);
    }

    public static Intent createIntent(Context context){
        Intent intent=new Intent(context, DebugSettingActivity.class);
        return intent;
    }
}
