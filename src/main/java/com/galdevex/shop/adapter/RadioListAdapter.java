/*
 * Binds radio content items to radio_list_cell rows, showing a logo, the title, the brief text as
 * the content line, and the like count.
 */
package com.galdevex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppRadioContent;
import com.galdevex.shop.utils.CommonUtils;

public class RadioListAdapter extends BaseQuickAdapter<AppRadioContent, BaseViewHolder> {
    public RadioListAdapter() {
        super(R.layout.radio_list_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppRadioContent item) {
        {
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            CommonUtils.loadImage(iv_logo, item.logo);
        }
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.brief);
        // The count is wrapped in round brackets, so 12 likes shows as "(12)".
        helper.setText(R.id.tv_like_count, String.format("(%d)", item.like_count));
    }
}
