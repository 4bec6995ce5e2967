/*
 * Web screen built on BaseOldWebActivity that loads a URL passed in the launching Intent and shows
 * each page title in its title bar. The URL is read in onNewCreate, and initData hands it to
 * loadUrl.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityCommonWebBinding;
import com.galdevex.shop.utils.ActivityStyleHelper;

public class CommonOldWebActivity extends BaseOldWebActivity {
    ActivityCommonWebBinding mBinding;
    private String url="";
    public static String EXTRA_PARAM_URL="extra_param_url";

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // Read before setup, so url is set by the time initData calls loadUrl. A missing extra
        // makes it null.
        url=getIntent().getStringExtra(EXTRA_PARAM_URL);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web);
        bindTitleBar(mBinding.titlebar);
        // Called after setContentView and bindTitleBar, so the layout and title bar already exist
        // when the base class runs its own setup.
        super.onNewCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        loadUrl(url);
    }

    @Override
    protected WebView initWebView(){
        return null;
    }

    @Override
    protected ProgressBar initProgressBar(){
        return null;
    }

    @Override
    protected void onWebTitle(String title){
        // Receives page titles from the base class and shows them in the bound title bar.
        mBinding.titlebar.setNormalTitle(title);
    }

    public static Intent createIntent(Context context,String url){
        Intent intent=new Intent(context,CommonWebActivity.class);
        intent.putExtra(EXTRA_PARAM_URL,url);
        return intent;
    }
}
