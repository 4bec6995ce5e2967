/*
 * Fills a fixed favorite-product row from an AppInfoProduct with its logo, its name_cn and its
 * outlet's name, and registers the verify view so that taps reach the child-click listener.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.utils.CommonUtils;

public class FavoriteInfoProductListAdapter extends BaseQuickAdapter<AppInfoProduct, BaseViewHolder> {

    public FavoriteInfoProductListAdapter() {
        super(R.layout.view_favorite_product_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfoProduct product) {

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        CommonUtils.loadImage(ivLogo, product.product_logo);

        helper.setText(R.id.tv_product_name, product.name_cn);
        // The outlet is read with no null check, so every bound product must carry its outlet.
        helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);

        helper.addOnClickListener(R.id.view_verify);

    }
}
