/*
 * Completes an SMS-verified flow by letting the user choose a password. A caller builds the intent
 * with createIntent, and onNewCreate reads back the mobile number, SMS code, flow type and the
 * activity to return to. onConfirmClick checks the two entries and then sends one request, chosen
 * by the flow type. On success, registration and password reset both log in with the new password
 * through request_login, which records the login and unwinds the activity stack to popupActivity.
 * The bind flow instead stores the returned user directly and announces success on the EventBus.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityOutsideSetPasswordBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OutsideSetPasswordActivity extends BaseActivity {

    ActivityOutsideSetPasswordBinding mBinding;

    /**
     * Extra keys shared by createIntent and onNewCreate; the flow type travels as the enum's int
     * value, not the enum itself.
     */
    public static String EXTRA_PARAM_SEND_SMS_TYPE = "extra_param_send_sms_type";
    public static String EXTRA_PARAM_SMS_CODE      = "extra_param_sms_code";
    public static String EXTRA_PARAM_MOBILE        = "extra_param_mobile";
    public static String EXTRA_PARAM_POPUP_ACTIVITY   = "extra_param_popup_activity";

    private AppOutlet              outlet            = null;
    private List<AppOutletProduct> outletProductList = new ArrayList<>();

    String  imageCodeId = "";

    String mobile  = null;
    String sms_code = null;
    SendSmsTypeEnum sendSmsType = null;

    /**
     * Activity name handed to popToThrowActivity after a successful request, so the stack unwinds
     * back to the screen that began the flow.
     */
    String popupActivity = null;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        popupActivity = getIntent().getStringExtra(EXTRA_PARAM_POPUP_ACTIVITY);
        mobile = getIntent().getStringExtra(EXTRA_PARAM_MOBILE);
        sms_code = getIntent().getStringExtra(EXTRA_PARAM_SMS_CODE);
        // A missing type extra falls back to 1 before valueToSelf converts it, so the field is
        // read whether or not the caller supplied a type.
        sendSmsType = SendSmsTypeEnum.valueToSelf(getIntent().getIntExtra(EXTRA_PARAM_SEND_SMS_TYPE, 1));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_outside_set_password);
        mBinding.setActivity(this);
    }


    @Override
    protected void initData() {
    }

    public void onConfirmClick(View view){
        String password = mBinding.etPassword.getText().toString();
        String repassword = mBinding.etRepassword.getText().toString();

        // Each later failing check overwrites tips, so only the last failing check's message is
        // shown. For example, "abc" and "abd" first set the length message, then the mismatch
        // message replaces it. With both boxes empty, the strings are equal, so the repeat-empty
        // message is the one shown.
        String tips = "";
        if(password.length() == 0){
            tips = "密码不能为空";
        }
        if (password.length() < 6 || password.length() > 12){
            tips = "密码长度需要在6-12位之间";
        }
        if(repassword.length() == 0){
            tips = "二次密码不能为空";
        }
        if (!password.equals(repassword)){
            tips = "两次密码不一致";
        }

        // Any non-empty tips stops here, so no request is sent until every check passes.
        if(Utils.valid(tips)){
            ToastUtils.showToast(tips);
            return;
        }

        // Flow types other than these three fall through, and the click does nothing.
        if(sendSmsType.equals(SendSmsTypeEnum.Regist)){
            request_regist(password);
        }
        else if(sendSmsType.equals(SendSmsTypeEnum.ResetPassword)) {
            request_reset_password(password);
        }
        else if(sendSmsType.equals(SendSmsTypeEnum.Bind)){
            request_bind(password);
        }
    }

    public void request_regist(final String password){
        JumperHttpEngine.getInstance().requestRegist(mobile, password, sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseAppUser appUser = (ResponseAppUser) model;

                if(appUser.code == 0){
                    // Logs in with the same mobile and password the server just accepted, so a
                    // successful registration ends in request_login.
                    request_login(mobile, password);
                }
                else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });

    }

    public void request_reset_password(final String password){
        JumperHttpEngine.getInstance().requestResetPassword(mobile, password, sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseAppUser appUser = (ResponseAppUser) model;

                if(appUser.code == 0){
                    // Password reset likewise finishes by logging in with the new password rather
                    // than returning to a login screen.
                    request_login(mobile, password);
                }
                else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });

    }

    public void request_bind(final String password){
        // Sends the same reset-password request, with the same arguments, as
        // request_reset_password; it differs only in how a success is handled.
        JumperHttpEngine.getInstance().requestResetPassword(mobile, password, sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseAppUser appUser = (ResponseAppUser) model;
                if(appUser.code == 0){
                    // Stores the returned user without calling request_login, then posts the bind
                    // event before the stack is unwound.
                    UserInfoManager.setUserInfo(appUser.data.user_info);
                    ToastUtils.showToast("操作成功");
                    EventBus.getDefault().post(new MessageEvent(EventTypeEnum.BindSocialMobileSucceed, null));
                    JumperApplication.getInstance().popToThrowActivity(OutsideSetPasswordActivity.this.popupActivity, false);
                }
                else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });

    }


    public void request_login(String mobile, String password){
        JumperHttpEngine.getInstance().requestLogin(mobile, password, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                ResponseAppUser appUser = (ResponseAppUser) model;

                if(appUser.code == 0){
                    //绑定用户信息
                    UserInfoManager.onUserLogin(appUser.data.user_info);
                    // The pop happens before the toast, and the toast is attached to
                    // JumperApplication.getTopActivity(), which is whatever activity is on top at
                    // that point.
                    JumperApplication.getInstance().popToThrowActivity(OutsideSetPasswordActivity.this.popupActivity, true);
                    ToastUtils.showToast(JumperApplication.getTopActivity(),  "修改密码成功");
                }
                else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    /**
     * Builds the intent that onNewCreate reads back; sste must be non-null because getValue is
     * called on it.
     */
    public static Intent createIntent(Context context, SendSmsTypeEnum sste, String mobile, String sms_code, String popupActivity){
        Intent intent = new Intent(context, OutsideSetPasswordActivity.class);
        intent.putExtra(OutsideSetPasswordActivity.EXTRA_PARAM_MOBILE, mobile);
        intent.putExtra(OutsideSetPasswordActivity.EXTRA_PARAM_SEND_SMS_TYPE, sste.getValue());
        intent.putExtra(OutsideSetPasswordActivity.EXTRA_PARAM_SMS_CODE, sms_code);
        intent.putExtra(OutsideSetPasswordActivity.EXTRA_PARAM_POPUP_ACTIVITY, popupActivity);

        return intent;
    }
}
