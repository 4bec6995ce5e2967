package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityGuideBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.utils.ActivityStyleHelper;

/**
 * 引导页, shown until the user has passed it once.
 */
public class GuideActivity extends BaseActivity {
    ActivityGuideBinding mBinding;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        mBinding.setActivity(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores "1", the value SplashActivity checks, so the guide is not shown again. After the
     * splash, which has finished, the main screen is opened; when the main screen is already open
     * (debug settings) this only closes.
     */
    public void onEnterClick(View view) {
        // Stored first, so the flag is set whether or not the main screen is started.
        UserInfoManager.setCachedHaveGuide("1");
        // An open main screen is returned to instead of being started again.
        if (!JumperApplication.getInstance().haveMainActivity()) {
            startActivity(MainActivity.createIntent(this));
        }
        finish();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        return intent;
    }
}
