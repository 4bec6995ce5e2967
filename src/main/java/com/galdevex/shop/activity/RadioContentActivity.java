/*
 * Shows one radio item. The id from the launching intent drives a detail request, and its result
 * fills the title, update time and like count in the bound layout and loads the item's web page
 * into the layout handed to the web base class. The like button sends a like request for the same
 * id, and its response goes through the same render method, so the count on screen is whatever the
 * server last returned.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityRadioContentBinding;
import com.galdevex.shop.model.AppRadioContent;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseRadioContent;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

public class RadioContentActivity extends BaseWebActivity {
    ActivityRadioContentBinding mBinding;
    public static String EXTRA_PARAM_RADIO_ID = "extra_param_radio_id";

    Integer radio_id;
    AppRadioContent radioContent;
    /**
     * The binding is created before super.onNewCreate is called, so initWebLayout and onWebTitle,
     * which read mBinding, find it set once the base class takes over.
     */
    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the id in both the
        // detail and the like request.
        radio_id = getIntent().getIntExtra(EXTRA_PARAM_RADIO_ID, 0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏标志
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_radio_content);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        super.onNewCreate(savedInstanceState);
    }

    @Override
    protected LinearLayout initWebLayout() {
        return mBinding.llWebview;
    }

    @Override
    protected void initData() {
        requestRadioContent();
    }

    /**
     * No URL is given at creation; the page is loaded from reloadRadioContent once the detail
     * request succeeds.
     */
    protected String getUrl() {
        return null;
    }

    protected void onWebTitle(String title) {
        mBinding.titlebar.setNormalTitle(title);
    }

    protected String getWebTitle() {
        return "咕咕鸟电台";
    }

    public void onLikeClick(View v) {
        requestRadioLike();
    }

    /**
     * Shared by the detail and like responses. It also stores the item, which is what lets
     * requestRadioLike pass its guard. For id 42 the page address is the engine base URL followed
     * by tool/radio?id=42.
     */
    public void reloadRadioContent(AppRadioContent radioContent) {
        this.radioContent = radioContent;
        mBinding.tvTitle.setText(this.radioContent.title);
        mBinding.tvTime.setText(Utils.dateTimeToString(this.radioContent.updated_at));
        mBinding.tvLikeCount.setText(String.format("(%d)", this.radioContent.like_count));
        loadUrl(JumperHttpEngine.getInstance().getBaseUrl() + "tool/radio" + "?id=" + this.radioContent.id);
    }

    //请求电台详情
    public void requestRadioContent() {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestRadioContent(radio_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseRadioContent response = (ResponseRadioContent) object;
                // Code 0 means success; any other code shows the server's message and leaves the
                // screen as it was.
                if (response.code == 0) {
                    reloadRadioContent(response.data.radio_content);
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

    /**
     * Refuses until the first detail response has been stored, so a tap during loading only shows
     * a wait toast. The request itself sends radio_id from the intent.
     */
    public void requestRadioLike() {
        if (radioContent == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestRadioLike(radio_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseRadioContent response = (ResponseRadioContent) object;
                if (response.code == 0) {
                    reloadRadioContent(response.data.radio_content);
                    ToastUtils.showToast("点赞成功");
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

    /**
     * Pairs with onNewCreate: the id goes in under EXTRA_PARAM_RADIO_ID and is read back from
     * there.
     */
    public static Intent createIntent(Context context, Integer radio_id) {
        Intent intent = new Intent(context, RadioContentActivity.class);
        intent.putExtra(EXTRA_PARAM_RADIO_ID, radio_id);
        return intent;
    }
}
