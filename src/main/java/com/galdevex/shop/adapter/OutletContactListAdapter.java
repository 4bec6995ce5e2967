/*
 * Shows an outlet's contacts and copies a contact's WeChat id, email or mobile number to the
 * clipboard when the matching row is tapped. convert fills each row and attaches the one shared
 * onItemClicked listener to all three contact rows, tagging each row with the contact being bound.
 * At click time the listener reads that tag back and picks which field to copy from the clicked
 * view's id.
 */
package com.galdevex.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOutletContact;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

public class OutletContactListAdapter extends BaseQuickAdapter<AppOutletContact, BaseViewHolder> {
    Boolean isSelectMode = false;

    public OutletContactListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOutletContact outletContact) {
        helper.setText(R.id.tv_outlet_contact_name, outletContact.name);

        {
            ImageView avatar = helper.getView(R.id.iv_avatar);
            CommonUtils.loadImage(avatar, outletContact.avatar);
        }
        helper.setText(R.id.tv_weixin, outletContact.weixin);
        helper.setText(R.id.tv_email, outletContact.email);
        helper.setText(R.id.tv_mobile, outletContact.mobile);

        // The listener is shared by every row. Tags are set again at each bind, so on a recycled
        // row the listener reads the contact shown now, not the earlier one.
        helper.setOnClickListener(R.id.ll_weixin, onItemClicked);
        helper.setOnClickListener(R.id.ll_email, onItemClicked);
        helper.setOnClickListener(R.id.ll_mobile, onItemClicked);
        helper.setTag(R.id.ll_weixin, outletContact);
        helper.setTag(R.id.ll_email, outletContact);
        helper.setTag(R.id.ll_mobile, outletContact);
    }

    /** 拷贝联系人联系方式 **/
    public View.OnClickListener onItemClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in convert tells the listener which contact's row was tapped.
            AppOutletContact outletContact  = (AppOutletContact)v.getTag();
            String copyString = "";
            int id = v.getId();

            // A confirming toast appears only when copyToClipboard reports success. A click from
            // any other view id copies nothing.
            if (id == R.id.ll_email) { // 邮箱
                copyString = outletContact.email;
                if (Utils.copyToClipboard(mContext, copyString)) {
                    ToastUtils.showToast("邮箱地址：" + copyString + " 已经复制到剪贴板");
                }
            } else if (id == R.id.ll_mobile) { // 手机
                copyString = outletContact.mobile;
                if (Utils.copyToClipboard(mContext, copyString)) {
                    ToastUtils.showToast("手机号：" + copyString + " 已经复制到剪贴板");
                }
            } else if (id == R.id.ll_weixin) { // 微信
                copyString = outletContact.weixin;
                if (Utils.copyToClipboard(mContext, copyString)) {
                    ToastUtils.showToast("微信号：" + copyString + " 已经复制到剪贴板");
                }
            }
        }
    };
}
