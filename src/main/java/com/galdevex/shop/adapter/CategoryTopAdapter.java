/*
 * Renders a row of categories with icon and name, and shows an underline on the one whose id
 * equals currentSelectedCategoryId. setSelectedCategoryId replaces that id and redraws every row
 * so the underline follows it.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

public class CategoryTopAdapter extends BaseQuickAdapter<AppCategory, BaseViewHolder> {

    Integer currentSelectedCategoryId = 0;

    public CategoryTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCategory item) {

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        CommonUtils.loadImage(ivLogo, item.icon);

        helper.setText(R.id.tv_product_name, item.name);

        // When the id fails Utils.validAndNot0, as with the starting 0, no visibility call is made
        // and each row keeps the underline state left by its layout or an earlier binding.
        if (Utils.validAndNot0(this.currentSelectedCategoryId)) {
            if (this.currentSelectedCategoryId.equals(item.id)) {
                helper.setVisible(R.id.view_selected_line, true);
            } else {
                helper.setVisible(R.id.view_selected_line, false);
            }
        }
    }

    /**
     * A full redraw is needed because each row decides its underline only inside convert.
     */
    public void setSelectedCategoryId(Integer id) {
        this.currentSelectedCategoryId = id;
        this.notifyDataSetChanged();
    }
}
