/*
 * Runs the SMS-verification step for registration, password reset or mobile binding. initData
 * starts a timer that ticks once per second on the main looper and keeps the resend button
 * disabled with a countdown until kResendSecond seconds have passed since sendTicket. Resending
 * requires an image code: onResendClick shows the image-code panel with a fresh image keyed by a
 * random id, and onSendSmsClick sends the mobile, that id and the typed code. onConfirmClick
 * routes the entered SMS code to the request matching sendSmsType. Each success opens
 * OutsideSetPasswordActivity with the same type, mobile, code and popupActivity.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivitySmsCodeBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SmsCodeActivity extends BaseActivity {
    ActivitySmsCodeBinding mBinding;
    /**
     * Intent extra keys written by createIntent and read in onNewCreate.
     */
    public static String EXTRA_PARAM_MOBILE = "extra_param_mobile";
    public static String EXTRA_PARAM_SEND_SMS_TYPE = "extra_param_send_sms_type";
    public static String EXTRA_PARAM_POPUP_ACTIVITY = "extra_param_popup_activity";
    private AppOutlet outlet = null;
    private List<AppOutletProduct> outletProductList = new ArrayList<AppOutletProduct>();

    /**
     * Id of the image code currently displayed. reShowImageCode sets it, and onSendSmsClick
     * submits it with the typed code.
     */
    String imageCodeId = "";
    String mobile = null;
    SendSmsTypeEnum sendSmsType = null;
    String popupActivity = null;

    /**
     * Timestamp of the last send, in TimeUtil units. The countdown compares it against
     * kResendSecond and displays the difference as seconds.
     */
    Integer sendTicket = 0;
    Integer kResendSecond = 60;

    /**
     * Bound to the main looper, so onTimer updates views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 1000 ms while the activity is neither finishing nor destroyed. The
     * tick that sees it finishing still runs onTimer once.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            onTimer();
            if (!isFinishing() && !isDestroyed()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onNewCreate(Bundle state) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        popupActivity = getIntent().getStringExtra(EXTRA_PARAM_POPUP_ACTIVITY);
        mobile = getIntent().getStringExtra(EXTRA_PARAM_MOBILE);
        // A missing type extra falls back to value 1 before valueToSelf maps it.
        sendSmsType = SendSmsTypeEnum.valueToSelf(getIntent().getIntExtra(EXTRA_PARAM_SEND_SMS_TYPE, 1));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sms_code);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        mBinding.llImageCode.setVisibility(View.INVISIBLE);
    }

    public void reloadOutletInfo() {
    }

    public void requestOutletInfo() {
    }

    @Override
    protected void initData() {
        mBinding.tvMobile.setText(mobile);
        // Treats opening the screen as the moment a code was sent, so resend starts locked for the
        // full kResendSecond.
        sendTicket = TimeUtil.getTimestamp();
        setShowImageCodeFrame(false);
        // The first tick comes one second after initData, so until then the button shows its
        // layout defaults.
        mHandler.postDelayed(timerRunnable, 1000);
    }

    public void onTimer() {
        Integer colorGray = getResources().getColor(R.color.gray_4);
        Integer colorPrimary = getResources().getColor(R.color.colorPrimary);
        Integer nowTimestamp = TimeUtil.getTimestamp();
        // Remaining wait, for example: with sendTicket 1000 and now 1015, interval is 45, so the
        // button reads the 45-second countdown and stays disabled. At now 1060, interval is 0 and
        // the button is re-enabled with plain text.
        Integer interval = sendTicket + kResendSecond - nowTimestamp;
        if (interval > 0) {
            String showText = "重新发送(" + interval + "秒)";
            mBinding.btnResend.setTextColor(colorGray);
            mBinding.btnResend.setText(showText);
            mBinding.btnResend.setEnabled(false);
        } else {
            mBinding.btnResend.setTextColor(colorPrimary);
            mBinding.btnResend.setText("重新发送");
            mBinding.btnResend.setEnabled(true);
        }
    }

    /**
     * Switches between two modes: entering an image code to request an SMS, or entering the SMS
     * code to submit. The image-code row uses INVISIBLE rather than GONE, so it keeps its space in
     * the layout.
     */
    void setShowImageCodeFrame(Boolean showImageCode) {
        if (showImageCode) {
            mBinding.llImageCode.setVisibility(View.VISIBLE);
            mBinding.btnSendSms.setVisibility(View.VISIBLE);
            mBinding.llSms.setVisibility(View.INVISIBLE);
            mBinding.btnSubmit.setVisibility(View.GONE);
        } else {
            mBinding.llImageCode.setVisibility(View.INVISIBLE);
            mBinding.btnSendSms.setVisibility(View.GONE);
            mBinding.llSms.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    private void reShowImageCode() {
        // The local variable shadows the field and is copied into it, so the id later submitted
        // matches the image now loading.
        String imageCodeId = Utils.randomUuidString();
        this.imageCodeId = imageCodeId;
        String url = JumperHttpEngine.getInstance().getBaseUrl() + "api/app_user/get_user_image_code?image_code_id=" + imageCodeId;
        CommonUtils.loadImage(mBinding.ivImageCode, url);
    }

    public void onImageCodeClick(View view) {
        reShowImageCode();
    }

    /**
     * Repeats the timer's boundary. At exactly kResendSecond elapsed, the timer's interval is 0
     * and this check also lets the click through, so both agree.
     */
    public void onResendClick(View view) {
        Integer nowTimestamp = TimeUtil.getTimestamp();
        if ((nowTimestamp - sendTicket) < kResendSecond) {
            return;
        }
        setShowImageCodeFrame(true);
        reShowImageCode();
    }

    /**
     * Reads the id from the field at click time, pairing the request with the image shown last.
     */
    public void onSendSmsClick(View view) {
        String imageCodeId = this.imageCodeId;
        String imageCode = mBinding.etImageCode.getText().toString();
        showLoading("发送中");
        JumperHttpEngine.getInstance().requestGetUserSmsCode(mobile, imageCodeId, imageCode, sendSmsType, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ResponseBase response = (ResponseBase) result;
                if (response.code == 0) {
                    // Restarting sendTicket makes the running timer disable resend again for
                    // another full countdown.
                    sendTicket = TimeUtil.getTimestamp();
                    setShowImageCodeFrame(false);
                    ToastUtils.showToast("发送成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Codes that fail Utils.valid stop here. A sendSmsType outside the three handled values does
     * nothing.
     */
    public void onConfirmClick(View view) {
        String smsCode = mBinding.etSmsCode.getText().toString();
        if (!Utils.valid(smsCode)) {
            ToastUtils.showToast("短信验证码不能为空");
            return;
        }
        if (sendSmsType.equals(SendSmsTypeEnum.Regist)) {
            request_regist(smsCode);
        } else if (sendSmsType.equals(SendSmsTypeEnum.ResetPassword)) {
            request_reset_password(smsCode);
        } else if (sendSmsType.equals(SendSmsTypeEnum.Bind)) {
            request_bind(smsCode);
        }
    }

    public void request_regist(String sms_code) {
        JumperHttpEngine engine = JumperHttpEngine.getInstance();
        showLoading();
        // Passes an empty string as the second argument and sends the mobile and SMS code. The
        // password itself is set on the next screen.
        engine.requestRegist(mobile, "", sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ResponseAppUser response = (ResponseAppUser) result;
                if (response.code == 0) {
                    // Forwards popupActivity unchanged, so the next screen receives what this one
                    // was started with.
                    startActivity(OutsideSetPasswordActivity.createIntent(SmsCodeActivity.this, sendSmsType, mobile, sms_code, popupActivity));
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void request_reset_password(String sms_code) {
        JumperHttpEngine engine = JumperHttpEngine.getInstance();
        showLoading();
        // Same shape as request_regist, with the reset-password request. On success it opens the
        // same password screen with the same extras.
        engine.requestResetPassword(mobile, "", sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ResponseAppUser response = (ResponseAppUser) result;
                if (response.code == 0) {
                    startActivity(OutsideSetPasswordActivity.createIntent(SmsCodeActivity.this, sendSmsType, mobile, sms_code, popupActivity));
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void request_bind(String sms_code) {
        JumperHttpEngine engine = JumperHttpEngine.getInstance();
        showLoading();
        // Sends only the mobile and SMS code. A success also opens the password screen with the
        // current type.
        engine.requestBindSocialMobile(mobile, sms_code, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ResponseAppUser response = (ResponseAppUser) result;
                if (response.code == 0) {
                    startActivity(OutsideSetPasswordActivity.createIntent(SmsCodeActivity.this, sendSmsType, mobile, sms_code, popupActivity));
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Stores the enum as its int value, which onNewCreate maps back with valueToSelf and a default
     * of 1.
     */
    public static Intent createIntent(Context context, SendSmsTypeEnum sendSmsType, String mobile, String popupActivity) {
        Intent intent = new Intent(context, SmsCodeActivity.class);
        intent.putExtra(EXTRA_PARAM_MOBILE, mobile);
        intent.putExtra(EXTRA_PARAM_SEND_SMS_TYPE, sendSmsType.getValue());
        intent.putExtra(EXTRA_PARAM_POPUP_ACTIVITY, popupActivity);
        return intent;
    }
}
