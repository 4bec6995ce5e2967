/*
 * Shows each AppTicketType as a row of the shared common list layout, with only its name filled
 * in.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppTicketType;

public class TicketTypeListAdapter extends BaseQuickAdapter<AppTicketType, BaseViewHolder> {

    public TicketTypeListAdapter() {
        super(R.layout.view_common_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppTicketType item) {

        // 設置文字
        helper.setText(R.id.tv_name, item.name);
        // The tip text is cleared, so the shared layout shows only the type name.
        helper.setText(R.id.tv_tip, "");
    }
}
