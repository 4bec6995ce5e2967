/*
 * Renders one favorited outlet per row: logo, name, the address of the store that
 * CommonUtils.findDisplayStore picks from its store list, and its verify end date as formatted by
 * Utils.dateToString.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

public class FavoriteOutletListAdapter extends BaseQuickAdapter<AppOutlet, BaseViewHolder> {

    public FavoriteOutletListAdapter() {
        super(R.layout.view_favorite_outlet_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOutlet outlet) {

        ShopStore store = CommonUtils.findDisplayStore(outlet.shop_store_list);

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        CommonUtils.loadImage(ivLogo, outlet.outlet_logo);

        helper.setText(R.id.tv_outlet_name, outlet.name_cn);
        // With no store found, the address is set to empty text rather than left alone, so a
        // recycled row never shows another outlet's address.
        if (store != null) {
            helper.setText(R.id.tv_outlet_address, store.address_cn);
        } else {
            helper.setText(R.id.tv_outlet_address, "");
        }
        helper.setText(R.id.tv_verify_end_at, Utils.dateToString(outlet.verify_end));
        // Taps on the verify view are delivered to the adapter's child-click listener.
        helper.addOnClickListener(R.id.view_verify);

    }
}
