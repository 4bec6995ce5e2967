/*
 * Collects a mobile number and asks the server to send an SMS code for the flow type given in the
 * intent. On success it opens SmsCodeActivity with the number, the flow type and the popup value.
 * When the server replies with code 10001, it shows the hidden image-code row and loads a fresh
 * image code keyed by a random id, which goes with the next request. createIntent writes the
 * extras that onNewCreate reads, so both must use the same keys.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityRegistBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//注册
public class RegistActivity extends BaseActivity {
    /**
     * Intent extra key for a string that is only passed on to SmsCodeActivity; it is null when the
     * caller put no such extra.
     */
    public static String EXTRA_PARAM_POPUP_ACTIVITY = "extra_param_popup_activity";
    //短信验证码类型
    public static String EXTRA_PARAM_SEND_SMS_TYPE = "extra_param_send_sms_type";

    SendSmsTypeEnum sendSmsType;
    ActivityRegistBinding mBinding;
    private AppOutlet outlet = null;
    private List<AppOutletProduct> outletProductList = new ArrayList<>();
    String imageCodeId = "";
    String popupActivity = "";

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        popupActivity = getIntent().getStringExtra(EXTRA_PARAM_POPUP_ACTIVITY);
        // Falls back to 1 when the extra is absent, and valueToSelf turns the stored int back into
        // the enum that createIntent wrote.
        sendSmsType = SendSmsTypeEnum.valueToSelf(getIntent().getIntExtra(EXTRA_PARAM_SEND_SMS_TYPE, 1));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        mBinding.setActivity(this);

        // INVISIBLE hides the image-code row but keeps its space in the layout, so the screen does
        // not shift when it appears later.
        mBinding.llImageCode.setVisibility(View.INVISIBLE);

        bindTitleBar(mBinding.titlebar);
    }

    /**
     * Each call makes a new random id, stores it in the field for the next SMS request, and loads
     * the image from a URL carrying that id. The image on screen and the id sent with the typed
     * code therefore always match.
     */
    private void reShowImageCode() {
        String imageCodeId = Utils.randomUuidString();

        this.imageCodeId = imageCodeId;
        String imageUrl = JumperHttpEngine.getInstance().getBaseUrl() + "api/app_user/get_user_image_code?image_code_id=" + imageCodeId;
        CommonUtils.loadImage(mBinding.ivImageCode, imageUrl);
    }

    /**
     * Lets the user swap an unreadable image; the previous id is replaced and no longer sent.
     */
    public void onImageCodeClick(View view) {
        reShowImageCode();
    }

    public void onConfirmClick(View view) {
        String mobile = mBinding.etMobile.getText().toString();
        // Stops with a toast when Utils.valid rejects the number; the image code is not checked
        // and may be sent empty.
        if (!Utils.valid(mobile)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        String imageCode = mBinding.etImageCode.getText().toString();

        // The request uses the flow's sendSmsType from the intent, which is also passed on to
        // SmsCodeActivity. imageCodeId is "" until the server has asked for an image code once.
        JumperHttpEngine.getInstance().requestGetUserSmsCode(mobile, imageCodeId, imageCode, sendSmsType, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                ResponseBase response = (ResponseBase) data;
                // Code 0 moves on to SmsCodeActivity, code 10001 reveals the image row with a new
                // image, and any other code shows the server's message.
                if (response.code == 0) {
                    RegistActivity.this.startActivity(SmsCodeActivity.createIntent(RegistActivity.this, sendSmsType, mobile, popupActivity));
                } else if (response.code == 10001) {
                    mBinding.llImageCode.setVisibility(View.VISIBLE);
                    reShowImageCode();
                    ToastUtils.showToast("请输入图片验证码");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void requestOutletInfo() {

    }

    /**
     * Stores the enum's int value rather than the enum, which onNewCreate maps back with
     * valueToSelf.
     */
    public static Intent createIntent(Context context, SendSmsTypeEnum sendSmsType, String popupActivity) {
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra(EXTRA_PARAM_SEND_SMS_TYPE, sendSmsType.getValue());
        intent.putExtra(EXTRA_PARAM_POPUP_ACTIVITY, popupActivity);
        return intent;
    }

}
