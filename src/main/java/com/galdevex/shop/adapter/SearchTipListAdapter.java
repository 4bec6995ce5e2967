/*
 * Shows search suggestion tips as a list, writing each tip's words into the row's content text
 * view. The row layout is the resource id the caller passes in.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.SearchWordsTip;

public class SearchTipListAdapter extends BaseQuickAdapter<SearchWordsTip,BaseViewHolder> {

    private FrameLayout deleteLayout;
    private TextView tvSetDefault;
    private TextView contentTextView;

    public SearchTipListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWordsTip item) {
        helper.setText(R.id.tv_content,item.words);
    }
}
