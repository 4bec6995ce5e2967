/*
 * Handles a server reply on the test screen that may call for an image verification code: on code
 * 10001 it shows the image-code row on the owning TestActivity, loads a fresh code image and asks
 * the user to enter it. Any other code, and any failure, does nothing.
 */
package com.galdevex.shop.activity;

import android.view.View;

import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.utils.ToastUtils;

class ImageCodeCallback extends CommonHttpCallback {
    final TestActivity activity;
    ImageCodeCallback(TestActivity outRef) {
        activity = outRef;
    }
    @Override
    public void onSuccess(Object obj) {
        ResponseBase responseBase = (ResponseBase)obj;
        if(responseBase.code != 0) {
            // 10001: 需要图片验证码
            if (responseBase.code == 10001) {
                activity.mBinding.llImageCode.setVisibility(View.VISIBLE);
                activity.reShowImageCode();
                ToastUtils.showToast("请输入图片验证码");
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
