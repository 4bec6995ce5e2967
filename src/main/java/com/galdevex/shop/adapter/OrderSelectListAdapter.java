/*
 * Lists orders to pick from: each row shows the order id as its name and, as its tip, the creation
 * time formatted by Utils.dateTimeToString.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.utils.Utils;

public class OrderSelectListAdapter extends BaseQuickAdapter<AppOrder, BaseViewHolder> {

    public OrderSelectListAdapter() {
        super(R.layout.view_common_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrder order) {
        helper.setText(R.id.tv_name, order.id.toString());
        helper.setText(R.id.tv_tip, Utils.dateTimeToString(order.created_at));
    }
}
