/*
 * Shows a web page, taken from the launching Intent, inside the web container provided by
 * BaseWebActivity. onNewCreate reads the URL and inflates the layout before calling
 * super.onNewCreate, so mBinding and url are set by then. getUrl and initWebLayout hand those
 * values to the base class, and onWebTitle writes the page title into the title bar.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityCommonWebBinding;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.Utils;

public class TuikeWebActivity extends BaseWebActivity {

    public static String EXTRA_PARAM_URL = "extra_param_url";

    ActivityCommonWebBinding mBinding;

    private String url = "";

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // Read first. It is null if the extra was not set.
        url = getIntent().getStringExtra(EXTRA_PARAM_URL);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web);
        bindTitleBar(mBinding.titlebar);
        // Called only after url and mBinding are assigned, since getUrl and initWebLayout read
        // them.
        super.onNewCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getUrl() {
        // A url that fails Utils.valid returns null instead of the stored value.
        if (Utils.valid(url)) {
            return url;
        }
        return null;
    }

    @Override
    protected String getWebTitle() {
        // No fixed title; the title bar text is set in onWebTitle.
        return null;
    }

    @Override
    protected LinearLayout initWebLayout() {
        // The container from the inflated layout that holds the web view.
        return mBinding.llWebview;
    }

    @Override
    protected void onWebTitle(String title) {
        mBinding.titlebar.setNormalTitle(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 创建跳转对象
     */
    public static Intent createIntent(Context context, String url) {
        Intent i = new Intent(context, TuikeWebActivity.class);
        // Read back in onNewCreate as url.
        i.putExtra(EXTRA_PARAM_URL, url);
        return i;
    }
}
