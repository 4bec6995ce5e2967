package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityLoginBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

/**
 * 登录: mobile and password. Register and reset password go through RegistActivity with this
 * class as the popup activity, so the flow closes back through this screen once it has logged in.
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
        String mobile = UserInfoManager.getCachedLoginMobile();
        if (Utils.valid(mobile)) {
            mBinding.etMobile.setText(mobile);
        }
    }

    public void onLoginClick(View view) {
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

    public void request_login(final String mobile, String password) {
        showLoading();
        JumperHttpEngine.getInstance().requestLogin(mobile, password, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                hideLoading();
                ResponseAppUser appUser = (ResponseAppUser) model;

                if (appUser.code == 0) {
                    //绑定用户信息
                    UserInfoManager.onUserLogin(appUser.data.user_info);
                    UserInfoManager.setCachedLoginMobile(mobile);
                    ToastUtils.showToast("登录成功");
                    finish();
                } else {
                    ToastUtils.showToast(appUser.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }
}
