/*
 * Shows a name and id card number per row, with a delete button whose taps go to the child-click
 * listener; a select-mode flag hides that button.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppUserIdcard;

public class CardListAdapter extends BaseQuickAdapter<AppUserIdcard, BaseViewHolder> {

    Boolean isSelectMode = false;

    public CardListAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * Does not redraw; rows pick up the new flag the next time they are bound.
     */
    public void setSelectMode(Boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUserIdcard item) {

        helper.addOnClickListener(R.id.btn_delete);

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_content, item.idcard_number);

        // A visibility call is made only while select mode is on; outside it the button keeps
        // whatever visibility the view already has.
        if (isSelectMode) {
            helper.setVisible(R.id.btn_delete, !isSelectMode);
        }
    }

}
