/*
 * Binds each AppTicket to a view_ticket_list_item row through BaseQuickAdapter's convert, filling
 * the ticket id, content, mobile, email, creation time formatted by Utils and a status text from
 * getStatusDescription.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppTicket;
import com.galdevex.shop.utils.Utils;

public class TicketListAdapter extends BaseQuickAdapter<AppTicket, BaseViewHolder> {

    private TextView contentTextView;
    private FrameLayout deleteLayout;
    private TextView tvSetDefault;

    public TicketListAdapter() {
        super(R.layout.view_ticket_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppTicket item) {

        // 设置文字
        helper.setText(R.id.tv_ticket_id, item.id.toString());
        helper.setText(R.id.tv_ticket_content, item.content);
        // A null mobile or email is shown as an empty string, so a reused row does not keep the
        // previous ticket's value.
        helper.setText(R.id.tv_ticket_mobile, item.mobile != null ? item.mobile : "");
        helper.setText(R.id.tv_ticket_email, item.email != null ? item.email  : "");
        helper.setText(R.id.tv_created_at, Utils.dateTimeToString(item.created_at));
        helper.setText(R.id.tv_ticket_status, item.getStatusDescription());

    }
}
