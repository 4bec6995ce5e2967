/*
 * Binds each coupon a user holds into one list row, showing the coupon's texts and outlet name, a
 * remaining-uses line and a status or validity line worked out at bind time against the current
 * clock.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppUserCoupon;
import com.galdevex.shop.modelenum.ActiveStatusEnum;
import com.galdevex.shop.utils.Utils;

import java.util.Date;

public class UserCouponListAdapter extends BaseQuickAdapter<AppUserCoupon, BaseViewHolder> {
    public UserCouponListAdapter() {
        super(R.layout.view_user_coupon_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUserCoupon item) {
        helper.setText(R.id.tv_name, item.coupon.name);
        helper.setText(R.id.tv_desc, item.coupon.coupon_desc);
        helper.setText(R.id.tv_description, item.coupon.coupon_description);
        helper.setText(R.id.tv_outlet_name, item.coupon.outlet.name_cn);
        // Stays empty when use_times fails Utils.validAndNot0, so the row shows no count, and
        // setting it anyway clears text left by a recycled row. Example: use_times 5 and
        // used_times 2 give 3 remaining; a null used_times counts as 0; 5 used of 5 gives the
        // used-up text.
        String times = "";
        if (Utils.validAndNot0(item.coupon.use_times)) {
            Integer isTimes = item.used_times == null ? 0 : item.used_times;
            Integer surplus = item.coupon.use_times - isTimes;
            if (surplus > 0) {
                times = String.format("剩余%d次", surplus);
            } else {
                times = "次数已用完";
            }
        }
        helper.setText(R.id.tv_times, times);

        String endTime = "";
        Date now = new Date();
        // When Utils.isAfterTime(now, valid_to) holds, the row reads as expired whatever the
        // status. Otherwise the coupon's active_status picks the text, and a status the switch
        // does not list leaves it empty.
        if (!Utils.isAfterTime(now, item.valid_to)) {
            switch (item.coupon.active_status) {
                case Submit:
                    endTime = "审核中";
                    break;
                case Disabled:
                case Rejected:
                case PlatformDisabled:
                    endTime = "已禁用";
                    break;
                // An enabled coupon shows its start date while Utils.isBeforeTime(now, valid_from)
                // holds, and its end date after that.
                case Enabled:
                    //未到有效期内
                    if (Utils.isBeforeTime(now, item.valid_from)) {
                        endTime = String.format("%s起生效", Utils.dateTimeToString(item.valid_from));
                    } else {
                        if (Utils.isAfterTime(now, item.valid_to)) {
                            endTime = "已过期";
                        } else {
                            endTime = String.format("%s日到期", Utils.dateTimeToString(item.valid_to));
                        }
                    }
                    break;
            }
        } else {
            endTime = "已过期";
        }
        helper.setText(R.id.tv_end_time, endTime);
    }
}
