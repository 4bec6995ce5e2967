/*
 * Test screen with a mobile-number field and an image verification code row that starts hidden.
 * onCreate builds the data binding and the title bar. ImageCodeCallback reveals the row and calls
 * reShowImageCode. That method picks a new random id and loads the server's code image for it into
 * the image view; tapping the image does the same. onConfirmClick checks that the mobile field is
 * not empty.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityTestBinding;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    ActivityTestBinding mBinding;

    private AppOutlet outlet = null;

    private List<AppOutletProduct> outletProductList = new ArrayList<>();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Id sent with the latest image-code request; every reload replaces it with a new UUID.
     */
    String imageCodeId = "";
    /**
     * The URL is the base URL plus api/app_user/get_user_image_code?image_code_id=<uuid>, so the
     * base URL has to end with a slash for the path to join correctly.
     */
    final void reShowImageCode() {
        String tempId = Utils.randomUuidString();
        imageCodeId = tempId;

        String imgCodeUrl = JumperHttpEngine.getInstance().getBaseUrl() + "api/app_user/get_user_image_code?image_code_id=" + imageCodeId;
        CommonUtils.loadImage(mBinding.ivImageCode, imgCodeUrl);
    }

    public void onImageCodeClick(View view) {
        reShowImageCode();
    }

    public void reloadOutletInfo() {
    }
    public void requestOutletInfo() {
    }

    public void onConfirmClick(View view) {
        String mobile = mBinding.etMobile.getText().toString();
        // Utils.valid rejects the empty text, so a blank field stops here with a toast.
        if(!Utils.valid(mobile)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }


    }

    public void onRegistClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is cleared before super.onCreate. This screen builds its binding in
        // onCreate rather than in initView.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        mBinding.setActivity(this);

        mBinding.titlebar.setNormalTitle("测试");
        mBinding.titlebar.setModeLight();
        ActivityStyleHelper.transparentStatusBar(this);
        // INVISIBLE hides the row but keeps its space until a 10001 reply makes it visible.
        mBinding.llImageCode.setVisibility(View.INVISIBLE);

        bindTitleBar(mBinding.titlebar);
    }

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context,TestActivity.class);
        return intent;
    }
}
