/*
 * Shows a fixed about screen: the app version name and a list of five entries, each of which opens
 * a web page when tapped. onNewCreate sets up the layout, the binding and the list adapter with
 * its click handler. initData fills in the version text and hands the entry list to that adapter,
 * so the adapter must exist before initData runs. Each entry carries a page key that the click
 * handler appends to the HTTP engine's base URL.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.AboutListAdapter;
import com.galdevex.shop.bean.AboutItem;
import com.galdevex.shop.databinding.ActivityAboutBinding;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {


    ActivityAboutBinding mBinding;
    ShopInfoViewModel myViewModel;
    AboutListAdapter aboutListAdapter;






    public AboutActivity()
    {
        super();
        aboutListAdapter = null;

    }


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);


        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_about);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);


        // Rows are inflated from view_about_list_item, and the adapter stays empty until initData
        // supplies the entries.
        aboutListAdapter = new AboutListAdapter(R.layout.view_about_list_item);

        aboutListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AboutItem theItem = aboutListAdapter.getItem(position);

                // The page URL is the engine base URL plus a fixed path and the item's key. For
                // the entry with key page_qa this gives the base URL followed by
                // tool/page?page_key=page_qa.
                String tip = JumperHttpEngine.getInstance().getBaseUrl() + "tool/page?page_key=" + theItem.key;
                startActivity(CommonWebActivity.createIntent(AboutActivity.this, tip, null,null));

            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setAdapter(aboutListAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);


    }

    @Override
    protected void initData() {

        mBinding.tvVersion.setText(Utils.getAppVersionName(this));

        // The entries are built in code rather than fetched. The numbers 1 to 5 follow display
        // order, and the last argument is the page key that the click handler uses.
        List<AboutItem> dataList = new ArrayList<AboutItem>();
        AboutItem help = new AboutItem(1, " 特别说明",	"page_help");
        dataList.add(help);
        AboutItem protocol = new AboutItem(2, "平台服务协议",	"page_regist");
        dataList.add(protocol);
        AboutItem faq = new AboutItem(3, "常见问题",	"page_qa");
        dataList.add(faq);

        AboutItem privacy = new AboutItem(4, "隐私权政策",	"page_privacy");
        dataList.add(privacy);

        AboutItem contact = new AboutItem(5, "联系我们",	"page_contact_us");
        dataList.add(contact);



        // setNewData replaces any rows already in the adapter, so a second call to initData does
        // not duplicate the entries.
        aboutListAdapter.setNewData(dataList);


    }

    /**
     * Builds an explicit intent with no extras, since the screen needs no input.
     */
    public static Intent createIntent(Context context) {

        Intent intent = new Intent(context, AboutActivity.class);
        return intent;
    }


}
