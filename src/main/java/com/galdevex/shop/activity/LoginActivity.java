/*
 * Logs the user in by mobile and password, or by a QQ or WeChat account, and hands registration
 * and password reset to RegistActivity. Both login paths end in the callback from loginCallback.
 * On code 0 it stores the user through UserInfoManager and closes this screen; otherwise it shows
 * the server's message. The social path first authorises with ShareSDK, then sends the platform's
 * user id and token, a timestamp and a signature made from that timestamp. initData fills the
 * mobile field from the value cached by the last successful mobile login.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityLoginBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.HashMap;

/**
 * 登录: mobile and password, or QQ or WeChat through ShareSDK. Register and reset password go
 * through RegistActivity with this class as the popup activity, so the flow closes back through
 * this screen once it has logged in.
 */
public class LoginActivity extends BaseActivity {
    ActivityLoginBinding mBinding;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
    }

    @Override
    protected void initData() {
        // The field is prefilled only when the cached mobile passes Utils.valid.
        String mobile = UserInfoManager.getCachedLoginMobile();
        if (Utils.valid(mobile)) {
            mBinding.etMobile.setText(mobile);
        }
    }

    public void onLoginClick(View view) {
        // The checks run in order, so an empty mobile is reported before an empty password, and
        // neither case sends a request.
        String mobile = mBinding.etMobile.getText().toString();
        if (!Utils.valid(mobile)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        String password = mBinding.etPassword.getText().toString();
        if (!Utils.valid(password)) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        request_login(mobile, password);
    }

    public void onRegistClick(View view) {
        startActivity(RegistActivity.createIntent(this, SendSmsTypeEnum.Regist, LoginActivity.class.getName()));
    }

    public void onForgetPasswordClick(View view) {
        startActivity(RegistActivity.createIntent(this, SendSmsTypeEnum.ResetPassword, LoginActivity.class.getName()));
    }

    public void onQQLoginClick(View view) {
        loginSocial(QQ.NAME);
    }

    public void onWeixinLoginClick(View view) {
        loginSocial(Wechat.NAME);
    }

    /** Authorises as BindListActivity does; a cancel or an error does nothing. */
    void loginSocial(String platformName) {
        // The only callers shown are the two buttons above, which pass QQ.NAME or Wechat.NAME.
        Platform platform = ShareSDK.getPlatform(platformName);
        // false is passed to ShareSDK's switch for turning client authorisation off, so
        // authorisation is not limited to a web page.
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // A null user map is reported as a failed login, and no server request is made.
                if (hashMap == null) {
                    ToastUtils.showToast("登陆失败");
                    return;
                }
                PlatformDb db = platform.getDb();
                // Any platform other than WeChat is sent as qq.
                String socialType = platform.getName().equalsIgnoreCase(Wechat.NAME) ? "weixin" : "qq";
                // The same timestamp value is sent as a field and signed by makeSignWithTicket, so
                // the two always match in one request.
                Integer timestamp = TimeUtil.getTimestamp();
                showLoading();
                // A null mobile marks this as a social login, so nothing is cached as the login
                // mobile on success.
                JumperHttpEngine.getInstance().requestLoginSocial(socialType, db.getUserId(), db.getToken(),
                        timestamp, Utils.makeSignWithTicket(timestamp), loginCallback(null));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        ShareSDK.setActivity(this);
        // showUser(null) asks for the current account's own info, authorising first when needed;
        // the result reaches the listener set above.
        platform.showUser(null);
    }

    public void request_login(final String mobile, String password) {
        // The loading shown here is hidden in both onSuccess and onFailure of loginCallback.
        showLoading();
        JumperHttpEngine.getInstance().requestLogin(mobile, password, loginCallback(mobile));
    }

    /** Logs in with the server's user; a mobile login also caches its mobile for the next time. */
    CommonHttpCallback loginCallback(final String mobile) {
        return new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                hideLoading();
                ResponseAppUser appUser = (ResponseAppUser) model;

                // Code 0 means success; any other code shows the server's msg and leaves the
                // screen open for another try.
                if (appUser.code == 0) {
                    //绑定用户信息
                    UserInfoManager.onUserLogin(appUser.data.user_info);
                    if (mobile != null) {
                        UserInfoManager.setCachedLoginMobile(mobile);
                    }
                    ToastUtils.showToast("登录成功");
                    // Closing here returns to the screen that opened login, including after the
                    // register or reset flow has logged in.
                    finish();
                } else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                // A failed request shows the fixed network-error tip instead of a server message.
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        };
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }
}
