/*
 * Shows the verification details of a single outlet, whose id arrives as an intent extra. A cover
 * is shown first and autoRefresh starts the pull-to-refresh, whose onRefresh calls
 * requestOutletInfo. A zero response code hides the cover, stores the outlet and fills the banner,
 * logo and text fields through reloadOutletInfo, while any other code or a network failure shows
 * the failure cover and a toast. Every path ends the refresh animation, and tapping the cover
 * starts the same refresh again.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityVerifyInfoBinding;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOutletInfo;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VerifyInfoActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Key shared by createIntent, which writes the outlet id, and onNewCreate, which reads it
     * back.
     */
    public static String EXTRA_PARAM_OUTLET_ID = "extra_param_outlet_id";

    ActivityVerifyInfoBinding mBinding;

    AppOutlet outlet = null;

    Long outlet_id = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Falls back to 0 when the extra is missing, and that id is still sent with the request.
        outlet_id = getIntent().getLongExtra(EXTRA_PARAM_OUTLET_ID, 0);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_info);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }



    @Override
    protected void initData() {
        // The cover stays up until a successful response hides it; autoRefresh makes the layout
        // call onRefresh.
        showCover();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onCoverClick() {
        // Tapping the failure cover retries through the same refresh path as pulling down.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Expects outlet to be set; it runs only after a successful response has stored it.
     */
    public void reloadOutletInfo() {
        List<String> images = new ArrayList<>();
        for (AppImage image : outlet.app_image_list) {
            // Each image id is turned into a full URL for the banner, keeping the list order.
            images.add(CommonUtils.fillImageUrlPath(image.id));
        }
        mBinding.banner.setImages(images);

        String verifyEnd = Utils.dateToString(outlet.verify_end);

        // When no display store is found the address falls back to a placeholder, and the outlet
        // name is appended after it.
        ShopStore displayStore = CommonUtils.findDisplayStore(outlet.shop_store_list);
        String displayAddress = "暂无地址";
        if (displayStore != null) {
            displayAddress = displayStore.address_cn;
        }

        mBinding.titlebar.setNormalTitle(outlet.name_cn);
        CommonUtils.loadImage(mBinding.ivLogo, outlet.outlet_logo);
        mBinding.tvCompanyName.setText(outlet.shop_retailer.company_name);
        mBinding.tvVerifyEnd.setText(verifyEnd);
        mBinding.tvAddress.setText(String.format("%s %s", displayAddress, outlet.name_cn));
        mBinding.tvRegNumber.setText(outlet.shop_retailer.company_number);
        mBinding.tvNzbn.setText(outlet.shop_retailer.company_nzbn);
    }

    public void requestOutletInfo() {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestOutletInfo(outlet_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object responseBody) {
                ResponseOutletInfo object = (ResponseOutletInfo) responseBody;
                Log.i("jumper_log", "request ouelt_info done");
                if (object.code == 0) {
                    hideCover();
                    outlet = object.data.outlet;
                    reloadOutletInfo();
                    finishRefresh(true);
                } else {
                    showCoverFail();
                    ToastUtils.showToast(object.msg);
                    finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showCoverFail();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                finishRefresh(false);
            }
        });
    }

    /**
     * Ends the layout's refresh animation, marked as successful or failed.
     */
    public void finishRefresh(Boolean success) {
        mBinding.refreshLayout.finishRefresh(success);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOutletInfo();
    }

    public static Intent createIntent(Context context, Long outlet_id) {
        Intent intent = new Intent(context, VerifyInfoActivity.class);
        intent.putExtra(EXTRA_PARAM_OUTLET_ID, outlet_id);
        return intent;
    }
}
