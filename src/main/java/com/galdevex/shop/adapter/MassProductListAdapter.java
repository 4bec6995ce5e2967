/*
 * Binds each AppMassProduct to one list row: the logo is loaded through CommonUtils.loadImage and
 * the Chinese name, origin, type and unit are written into the row's text views.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppMassProduct;
import com.galdevex.shop.utils.CommonUtils;

public class MassProductListAdapter extends BaseQuickAdapter<AppMassProduct, BaseViewHolder> {

    private FrameLayout deleteLayout;
    private TextView tvSetDefault;
    private TextView contentTextView;

    /**
     * The layout passed here supplies every row, so it has to contain iv_logo, tv_name,
     * tv_product_origin, tv_product_type and tv_product_unit, which convert looks up by id.
     */
    public MassProductListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMassProduct item) {
        //设置数据
        CommonUtils.loadImage((ImageView) helper.getView(R.id.iv_logo), item.product_logo);
        helper.setText(R.id.tv_name, item.name_cn);
        helper.setText(R.id.tv_product_origin, item.product_origin);
        helper.setText(R.id.tv_product_type, item.product_type);
        helper.setText(R.id.tv_product_unit, item.product_unit);
    }
}
