/*
 * Fills each row of a fixed bind-list layout from a BindItem, showing its icon, its name and a
 * status label chosen by the item's isbind flag.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.BindItem;

public class BindListAdapter  extends BaseQuickAdapter<BindItem, BaseViewHolder> {

    private TextView tvSetDefault;
    private TextView contentTextView;
    private FrameLayout deleteLayout;
    private boolean isSelectMode = false;

    public BindListAdapter() {
        super(R.layout.view_bind_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindItem item) {

        helper.setImageResource(R.id.iv_bind_logo, item.icon);
        helper.setText(R.id.tv_bind_name, item.name);
        // The status is one of two fixed texts picked only by isbind, and it is set on every bind,
        // so a recycled row never keeps the previous item's status.
        helper.setText(R.id.tv_bind_status, item.isbind ? "已绑定" : "未绑定(点击确定)");
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

}
