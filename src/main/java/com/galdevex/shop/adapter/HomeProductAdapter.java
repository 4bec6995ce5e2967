/*
 * Shows a list of either of two product kinds in one fixed layout. Items are held as Object:
 * convert picks the fields by runtime type, setNewNormalData and setNewInfoData load a list of one
 * kind, and getNormalItem and getInfoItem cast back. Callers must use the accessor that matches
 * the last data set, since a cast to the other type throws ClassCastException.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeProductAdapter() {
        super(R.layout.home_outlet_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object product) {

        // Outlet products keep their logo and name under product.product_base; an object of any
        // other type binds nothing, so a recycled row would keep its old text.
        if (product instanceof AppOutletProduct) {
            AppOutletProduct appOutletProduct = (AppOutletProduct) product;
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            CommonUtils.loadImage(ivLogo, appOutletProduct.product.product_base.product_logo);
            helper.setText(R.id.tv_product_name, appOutletProduct.product.product_base.name_cn);
            helper.setText(R.id.tv_outlet_name, appOutletProduct.outlet.name_cn);
            // Both branches show the price from get_attributed_price_with_cn(true), and both read
            // outlet without a null check.
            helper.setText(R.id.tv_product_price, appOutletProduct.get_attributed_price_with_cn(true));
        } else if (product instanceof AppInfoProduct) {
            AppInfoProduct appInfoProduct = (AppInfoProduct) product;
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            CommonUtils.loadImage(ivLogo, appInfoProduct.product_logo);
            helper.setText(R.id.tv_product_name, appInfoProduct.name_cn);
            helper.setText(R.id.tv_outlet_name, appInfoProduct.outlet.name_cn);
            helper.setText(R.id.tv_product_price, appInfoProduct.get_attributed_price_with_cn(true));
        }
    }

    public void setNewNormalData(List<AppOutletProduct> list) {
        // The copy into a new List<Object> is needed because setNewData takes the adapter's
        // element type and a List<AppOutletProduct> is not a List<Object>; a null list throws in
        // addAll.
        List<Object> objectList = new ArrayList<>();
        objectList.addAll(list);
        this.setNewData(objectList);
    }

    public void setNewInfoData(List<AppInfoProduct> list) {
        List<Object> objectList = new ArrayList<>();
        objectList.addAll(list);
        this.setNewData(objectList);
    }

    /**
     * The cast succeeds only if the item at i came from setNewNormalData.
     */
    public AppOutletProduct getNormalItem(int i) {
        return (AppOutletProduct) getItem(i);
    }


    public AppInfoProduct getInfoItem(int i) {
        return (AppInfoProduct) getItem(i);
    }
}
