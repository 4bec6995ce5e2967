/*
 * Binds each AppUserAddress to an address row showing receiver name, mobile and address. A
 * select-mode flag switches the row between editing buttons and a select label, and a badge marks
 * the default address.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppUserAddress;
import com.galdevex.shop.modelenum.CommonStatusEnum;

public class UserAddressListAdapter extends BaseQuickAdapter<AppUserAddress, BaseViewHolder> {

    private TextView contentTextView;
    private FrameLayout deleteLayout;
    private TextView tvSetDefault;

    private boolean isSelectMode = false;

    public UserAddressListAdapter() {
        super(R.layout.view_address_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUserAddress item) {

        // 设置监听事件
        helper.addOnClickListener(R.id.btn_set_default);
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_delete);

        // 設置文字
        helper.setText(R.id.tv_name, item.receiver_name);
        helper.setText(R.id.tv_mobile, item.receiver_mobile);
        helper.setText(R.id.tv_address, item.receiver_address);

        // In select mode the set-default, edit and delete buttons are hidden and the select label
        // is shown; outside select mode it is the reverse.
        helper.setVisible(R.id.btn_set_default, !isSelectMode);
        helper.setVisible(R.id.btn_edit, !isSelectMode);
        helper.setVisible(R.id.btn_delete, !isSelectMode);
        helper.setVisible(R.id.tv_select_address, isSelectMode);
        // The default badge appears only when default_enabled equals CommonStatusEnum.Enabled.
        helper.setVisible(R.id.tv_is_default, item.default_enabled.equals(CommonStatusEnum.Enabled));
    }

    /**
     * Takes effect on rows as they are next bound, since convert reads the flag at bind time.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }
}
