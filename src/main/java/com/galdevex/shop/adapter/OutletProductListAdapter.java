/*
 * Lists an outlet's products, which may be regular products (AppOutletProduct) or info-only
 * products (AppInfoProduct), so items are held as Object and convert branches on the runtime type.
 * setNewNormalData and setNewInfoData copy a typed list into a new Object list before handing it
 * to the library. getNormalItem and getInfoItem cast back, so the getter used must match the kind
 * of data last set. setOutlet supplies a shared outlet whose name and currency replace each
 * product's own.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OutletProductListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * While null, each row takes the outlet name and currency from its own product.
     */
    private AppOutlet outlet = null;

    public OutletProductListAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Does not redraw; only rows bound afterwards use the new outlet.
     */
    public void setOutlet(AppOutlet outlet) {
        this.outlet = outlet;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        // An item of any other type leaves the row's views as they were.
        if (data instanceof AppOutletProduct) { // 普通版
            AppOutletProduct product = (AppOutletProduct)data;
            {
                ImageView iv_product_logo = helper.getView(R.id.iv_logo);
                CommonUtils.loadImage(iv_product_logo, ((AppOutletProduct) product).product.product_base.product_logo);
            }
            helper.setText(R.id.tv_product_name, product.product.product_base.name_cn);
            if (outlet != null) {
                helper.setText(R.id.tv_outlet_name, outlet.name_cn);
                // The price is formatted in the shared outlet's currency, not the product's own
                // outlet currency.
                helper.setText(R.id.tv_product_price, product.get_attributed_price_with_cn(outlet.currency, true));
            } else {
                helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);
                helper.setText(R.id.tv_product_price, product.get_attributed_price_with_cn(product.outlet.currency, true));
            }
        } else if (data instanceof AppInfoProduct) {// 信息版
            AppInfoProduct product = (AppInfoProduct) data;

            {
                ImageView iv_product_logo = helper.getView(R.id.iv_logo);
                CommonUtils.loadImage(iv_product_logo, ((AppInfoProduct) product).product_logo);
            }
            helper.setText(R.id.tv_product_name, product.name_cn);
            if (outlet != null) {
                helper.setText(R.id.tv_outlet_name, outlet.name_cn);
                helper.setText(R.id.tv_product_price, product.get_attributed_price_with_cn(outlet.currency, true));
            } else {
                helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);
                helper.setText(R.id.tv_product_price, product.get_attributed_price_with_cn(product.outlet.currency, true));
            }
        }
    }

    public void setNewNormalData(List<AppOutletProduct> data) {
        List<Object> list = new ArrayList<>();
        list.addAll(data);
        super.setNewData(list);
    }

    public void setNewInfoData(List<AppInfoProduct> data) {
        List<Object> list = new ArrayList<>();
        list.addAll(data);
        super.setNewData(list);
    }

    public AppOutletProduct getNormalItem(int position)
    {
        // The cast throws ClassCastException when the item at this position is an AppInfoProduct.
        return (AppOutletProduct) super.getItem(position);
    }

    public AppInfoProduct getInfoItem(int position)
    {
        // The cast throws ClassCastException when the item at this position is an
        // AppOutletProduct.
        return (AppInfoProduct) super.getItem(position);
    }
}
