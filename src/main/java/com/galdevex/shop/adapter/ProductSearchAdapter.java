/*
 * Shows product search results, which mix regular and info-only products in one Object list;
 * convert picks the fields by runtime type. Each row takes the outlet name from the product itself
 * and formats the price with the one-argument get_attributed_price_with_cn, which passes no
 * currency. The typed setters copy their list into a new Object list and the typed getters cast
 * back, so the getter used must match the data last set.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private FrameLayout deleteLayout;
    private TextView contentTextView;
    private TextView tvSetDefault;

    public ProductSearchAdapter() {
        super(R.layout.view_search_product_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        // An item of any other type leaves the row untouched.
        if (data instanceof AppOutletProduct) { // 普通版
            AppOutletProduct product = (AppOutletProduct)data;
            {
                ImageView iv_product_logo = helper.getView(R.id.iv_logo);
                CommonUtils.loadImage(iv_product_logo, ((AppOutletProduct) product).product.product_base.product_logo);
            }
            helper.setText(R.id.tv_name, product.product.product_base.name_cn);
            helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);
            // Only the show flag is passed, so the currency is left to the product's own pricing.
            helper.setText(R.id.tv_price, product.get_attributed_price_with_cn(true));
        } else if (data instanceof AppInfoProduct) {// 信息版
            AppInfoProduct product = (AppInfoProduct) data;

            {
                ImageView iv_product_logo = helper.getView(R.id.iv_logo);
                CommonUtils.loadImage(iv_product_logo, ((AppInfoProduct) product).product_logo);
            }
            helper.setText(R.id.tv_name, product.name_cn);
            helper.setText(R.id.tv_outlet_name, product.outlet.name_cn);
            helper.setText(R.id.tv_price, product.get_attributed_price_with_cn(true));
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
        return (AppOutletProduct)super.getItem(position);
    }

    public AppInfoProduct getInfoItem(int position)
    {
        // The cast throws ClassCastException when the item at this position is an
        // AppOutletProduct.
        return (AppInfoProduct)super.getItem(position);
    }
}
