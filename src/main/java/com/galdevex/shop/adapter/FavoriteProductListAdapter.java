/*
 * Fills the same favorite-product row layout from an AppOutletProduct, whose logo and name sit two
 * levels down in product.product_base, while the outlet name comes from its outlet field.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.utils.CommonUtils;

public class FavoriteProductListAdapter extends BaseQuickAdapter<AppOutletProduct, BaseViewHolder> {

    public FavoriteProductListAdapter() {
        super(R.layout.view_favorite_product_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOutletProduct product) {

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // product, product.product_base and outlet are all dereferenced without checks, so each
        // item must have every one of them set.
        CommonUtils.loadImage(ivLogo, product.product.product_base.product_logo);

        helper.setText(R.id.tv_product_name, product.product.product_base.name_cn);
        helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);

        helper.addOnClickListener(R.id.view_verify);

    }
}
