/*
 * Renders a row of brands with logo and name, and marks at most one as selected by showing an
 * underline view. The selected id is kept in currentSelectedBrandId, which setSelectedBrandId
 * changes before redrawing every row.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppBrand;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

public class BrandTopAdapter extends BaseQuickAdapter<AppBrand, BaseViewHolder> {

    Integer currentSelectedBrandId = 0;

    public BrandTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBrand item) {

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        CommonUtils.loadImage(ivLogo, item.logo);

        helper.setText(R.id.tv_product_name, item.name);

        // When Utils.validAndNot0 rejects the id, as it is used here for the starting 0, the
        // underline is hidden on every row.
        if (!Utils.validAndNot0(this.currentSelectedBrandId)) {
            helper.setVisible(R.id.view_selected_line, false);
        } else {
            // Both branches set visibility explicitly because holders are recycled and could still
            // show the line from an earlier brand.
            if (this.currentSelectedBrandId.equals(item.id)) {
                helper.setVisible(R.id.view_selected_line, true);
            } else {
                helper.setVisible(R.id.view_selected_line, false);
            }
        }
    }

    /**
     * All rows are redrawn because the positions of the old and new selected brands are not
     * tracked.
     */
    public void setSelectedBrandId(Integer id) {
        this.currentSelectedBrandId = id;
        this.notifyDataSetChanged();
    }

}
