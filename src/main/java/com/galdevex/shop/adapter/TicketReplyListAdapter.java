/*
 * Binds each AppTicketReply to a reply row through BaseQuickAdapter's convert. It shows the
 * content and formatted time, and picks a sender label from the reply's user_type enum.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppTicketReply;
import com.galdevex.shop.utils.Utils;

public class TicketReplyListAdapter extends BaseQuickAdapter<AppTicketReply, BaseViewHolder> {

    private TextView contentTextView;
    private FrameLayout deleteLayout;
    private TextView tvSetDefault;

    private boolean isSelectMode = false;

    public TicketReplyListAdapter() {
        super(R.layout.view_ticket_reply_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppTicketReply item) {

        // 設置文字
        helper.setText(R.id.tv_reply_content, item.content);
        helper.setText(R.id.tv_reply_time, Utils.dateTimeToString(item.created_at));
        // Each of the three user types gets its own label: the user's own reply, the merchant's
        // reply, or the platform administrator's reply.
        switch ( item.user_type ) {
            case AppUser:
                helper.setText(R.id.tv_reply_user, "自己回复:");
                break;
            case ShopUser:
                helper.setText(R.id.tv_reply_user, "商家回复:");
                break;
            case AdminUser:
                helper.setText(R.id.tv_reply_user, "平台管理员回复:");
                break;
        }
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }
}
