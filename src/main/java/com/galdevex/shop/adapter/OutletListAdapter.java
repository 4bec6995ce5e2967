/*
 * Shows recommended outlets. The logo comes from the recommendation itself, while the name,
 * business scope, introduction and address come from the wrapped outlet and its retailer.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppRecommendOutlet;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.utils.CommonUtils;

public class OutletListAdapter extends BaseQuickAdapter<AppRecommendOutlet, BaseViewHolder> {

    public OutletListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppRecommendOutlet outlet) {
        // The address comes from the store picked by CommonUtils.findDisplayStore. When it returns
        // null, the row shows the placeholder text instead.
        ShopStore store = CommonUtils.findDisplayStore(outlet.outlet.shop_store_list);
        String outlet_address = "暂无地址";
        if (store != null) {
            outlet_address = store.address_cn;
        }

        {
            ImageView logo = helper.getView(R.id.iv_logo);
            CommonUtils.loadImage(logo, outlet.logo);
        }
        helper.setText(R.id.tv_name, outlet.outlet.name_cn);
        helper.setText(R.id.tv_scope, outlet.outlet.shop_retailer.company_scope);
        helper.setText(R.id.tv_address, outlet_address);
        helper.setText(R.id.tv_introduce, outlet.outlet.introduce_cn);
    }
}
