/*
 * Binds AboutItem rows into the layout the caller supplies, showing each item's name and
 * registering the delete button so that taps on it reach the adapter's child-click listener.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.AboutItem;

public class AboutListAdapter extends BaseQuickAdapter<AboutItem, BaseViewHolder> {

    public AboutListAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutItem item) {
        helper.addOnClickListener(R.id.btn_delete);
        helper.setText(R.id.tv_name, item.name);
    }

}
