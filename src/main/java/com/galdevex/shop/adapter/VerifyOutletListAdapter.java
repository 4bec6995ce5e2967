/*
 * Binds outlets awaiting verification into list rows showing the logo, name_cn, the verification
 * end date, and the address of the store that CommonUtils.findDisplayStore picks from the outlet's
 * store list.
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

public class VerifyOutletListAdapter extends BaseQuickAdapter<AppOutlet, BaseViewHolder> {
    public VerifyOutletListAdapter() {
        super(R.layout.view_verify_outlet_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOutlet item) {
        ShopStore shopStore = CommonUtils.findDisplayStore(item.shop_store_list);
        CommonUtils.loadImage((ImageView) helper.getView(R.id.iv_logo), item.outlet_logo);
        helper.setText(R.id.tv_outlet_name, item.name_cn);
        // With no display store the address is set to empty, so a recycled row does not keep
        // another outlet's address.
        if (shopStore != null) {
            helper.setText(R.id.tv_outlet_address, shopStore.address_cn);
        } else {
            helper.setText(R.id.tv_outlet_address, "");
        }
        helper.setText(R.id.tv_verify_end_at, Utils.dateToString(item.verify_end));
        // Taps on view_verify reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.view_verify);
    }
}
