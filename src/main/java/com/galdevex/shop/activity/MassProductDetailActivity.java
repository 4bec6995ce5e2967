/*
 * Shows one mass product passed in the intent by createIntent: its logo, Chinese name, origin,
 * type, unit and Chinese description, each written to a bound view in initData.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityMassProductDetailBinding;
import com.galdevex.shop.model.AppMassProduct;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;

/**
 * Shows the mass product handed over by MassProductListActivity; nothing is requested.
 */
public class MassProductDetailActivity extends BaseActivity {
    ActivityMassProductDetailBinding mBinding;

    public static String EXTRA_PARAM_MASS_PRODUCT = "extra_param_mass_product";

    AppMassProduct massProduct;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Read before the layout is bound; initData dereferences massProduct, so the activity has
        // to be started with an intent from createIntent that carries a non-null product.
        massProduct = (AppMassProduct) getIntent().getSerializableExtra(EXTRA_PARAM_MASS_PRODUCT);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mass_product_detail);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
    }

    @Override
    protected void initData() {
        // Written as they come, like the list rows.
        CommonUtils.loadImage(mBinding.ivLogo, massProduct.product_logo);
        mBinding.tvName.setText(massProduct.name_cn);
        mBinding.tvProductOrigin.setText(massProduct.product_origin);
        mBinding.tvProductType.setText(massProduct.product_type);
        mBinding.tvProductUnit.setText(massProduct.product_unit);
        mBinding.tvDescription.setText(massProduct.description_cn);
    }

    /**
     * The product goes in as a Serializable extra under EXTRA_PARAM_MASS_PRODUCT, the key
     * onNewCreate reads back and casts to AppMassProduct.
     */
    public static Intent createIntent(Context context, AppMassProduct massProduct) {
        Intent intent = new Intent(context, MassProductDetailActivity.class);
        intent.putExtra(EXTRA_PARAM_MASS_PRODUCT, massProduct);
        return intent;
    }
}
