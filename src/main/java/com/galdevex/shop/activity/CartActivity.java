package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.adapter.AboutListAdapter;
import com.galdevex.shop.databinding.ActivityCartBinding;
import com.galdevex.shop.utils.ActivityStyleHelper;

/**
 * A cart screen that only sets up its layout and title bar; the layout hosts CartFragment, which loads the cart.
 */
public class CartActivity extends BaseActivity {

    /**
     * Set once in onNewCreate from the activity_cart layout, which gets this activity through
     * setActivity.
     */
    ActivityCartBinding mBinding;

    ShopInfoViewModel myViewModel;
    AboutListAdapter aboutListAdapter = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // Leaves fullscreen so the status bar shows, then lets ActivityStyleHelper make it
        // transparent.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
    }

    /**
     * Empty: this class makes no requests and loads no data of its own.
     */
    @Override
    protected void initData() {
    }

    /**
     * Takes only a context and adds no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CartActivity.class);
        return intent;
    }
}
