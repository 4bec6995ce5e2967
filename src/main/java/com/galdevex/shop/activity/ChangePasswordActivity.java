/*
 * Change-password form with the current password, a new one and its repeat. onConfirmClick checks
 * the fields locally and calls request_reset_password only when no check failed. That call goes
 * through the shared JumperHttpEngine with a loading indicator, and the screen closes on success.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityChangePasswordBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding mBinding;
    private AppOutlet outlet=null;
    private List<AppOutletProduct> outletProductList=new ArrayList<>();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        mBinding.setActivity(this);
    }

    @Override
    protected void initData() {

    }

    public void onConfirmClick(View view){
        String old_pwd=mBinding.etOldPassword.getText().toString();
        String new_pwd=mBinding.etPassword.getText().toString();
        String re_pwd=mBinding.etRepassword.getText().toString();
        // Every failing check overwrites tip, so the last failing check is the one shown. For
        // example, an empty current password with new and repeat both "abc" shows the length
        // message, not the current-password one.
        String tip="";
        if(old_pwd.length()==0)
        {
            tip="请输入当前密码";
        }
        if (new_pwd.length()==0)
        {
            tip = "密码不能为空";
        }
        // Bounds are inclusive (6 and 12 pass), and an empty new password also fails here,
        // replacing the empty-password message.
        if(new_pwd.length()<6 || new_pwd.length()>12)
        {
            tip="密码长度需要在6-12位之间";
        }
        if(re_pwd.length()==0)
        {
            tip="二次密码不能为空";
        }
        if(!new_pwd.equals(re_pwd))
        {
            tip="两次密码不一致";
        }
        // When Utils.valid accepts the collected tip it is shown and no request is sent.
        if(Utils.valid(tip))
        {
            ToastUtils.showToast(tip);
            return;
        }
        request_reset_password(old_pwd,new_pwd);
    }

    public void request_reset_password(String old_pwd,String new_pwd)
    {
        JumperHttpEngine _engine = JumperHttpEngine.getInstance();
        // Both callbacks call hideLoading, so the indicator is removed on server success, server
        // error and network failure.
        showLoading();
        _engine.requestChangePassword(old_pwd, new_pwd, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                ChangePasswordActivity.this.hideLoading();
                ResponseAppUser user = (ResponseAppUser)data;
                // Code 0 closes the screen after the success toast. Any other code shows the
                // server message and keeps the form open for another try.
                if(user.code == 0){
                    ToastUtils.showToast("修改成功");
                    finish();
                }else{
                    ToastUtils.showToast(user.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ChangePasswordActivity.this.hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public static Intent createIntent(Context context){
        Intent intent=new Intent(context, ChangePasswordActivity.class);
        return intent;
    }

}
