/*
 * Generic web screen whose Intent may carry a URL, a fixed title and raw content. BaseWebActivity
 * gets the container, the URL and the title through the overrides here. Content, when given, is
 * loaded right after the base setup in onNewCreate, and page titles later update the title bar.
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

public class CommonWebActivity extends BaseWebActivity {
    ActivityCommonWebBinding mBinding;
    public static String EXTRA_PARAM_URL="extra_param_url";
    public static String EXTRA_PARAM_TITLE="extra_param_title";
    public static String EXTRA_PARAM_CONTENT="extra_param_content";

    private String url="";
    private String title=null;
    private String content=null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // Each extra is read only when present, so absent keys keep the defaults: an empty url and
        // null title and content.
        if(getIntent().hasExtra(EXTRA_PARAM_URL)) {
            url = getIntent().getStringExtra(EXTRA_PARAM_URL);
        }
        if(getIntent().hasExtra(EXTRA_PARAM_TITLE)) {
            title = getIntent().getStringExtra(EXTRA_PARAM_TITLE);
        }
        if(getIntent().hasExtra(EXTRA_PARAM_CONTENT)) {
            content = getIntent().getStringExtra(EXTRA_PARAM_CONTENT);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web);
        bindTitleBar(mBinding.titlebar);
        // mBinding is assigned before this call, so initWebLayout has the llWebview container to
        // return if the base setup asks for it.
        super.onNewCreate(savedInstanceState);

        // Loaded after the base setup has run, and only when Utils.valid accepts the content.
        if(Utils.valid(content)){
            loadContent(content);
        }
    }

    @Override
    protected LinearLayout initWebLayout(){
        return mBinding.llWebview;
    }

    @Override
    public String getUrl(){
        // An empty or otherwise rejected url is reported as null rather than as the string itself.
        if(Utils.valid(url)){
            return url;
        }else{
            return null;
        }
    }

    @Override
    public String getWebTitle(){
        return this.title;
    }

    @Override
    protected void onWebTitle(String title){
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

    @Override
    protected void initData() {

    }

    public static Intent createIntent(Context context, String url, String title, String contents){
        Intent intent=new Intent(context,CommonWebActivity.class);
        intent.putExtra(EXTRA_PARAM_URL,url);
        // The URL is always stored, even when null. The title and contents are added only when
        // non-null, so onNewCreate's hasExtra checks leave their defaults.
        if(title!=null) {
            intent.putExtra(EXTRA_PARAM_TITLE,title);
        }
        if(contents!=null){
            intent.putExtra(EXTRA_PARAM_CONTENT,contents);
        }
        return intent;
    }
}
