/*
 * Renders the strip of AppMiaoshaTime slots, each showing its start hour and either an in-progress
 * note or its date. The slot whose id equals the selected id gets the primary background with
 * white text; all others are transparent with black text. setSelectedTimeId changes the selection
 * and redraws every row.
 */
package com.galdevex.shop.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppMiaoshaTime;
import com.galdevex.shop.modelenum.MiaoshaProgressEnum;

public class MiaoshaTimeAdapter extends BaseQuickAdapter<AppMiaoshaTime, BaseViewHolder> {
    public MiaoshaTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    Long currentSelectedTimeId = null;

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, AppMiaoshaTime item) {
        MiaoshaProgressEnum mpe = item.fetchMiaoshaProgress();
        // Zero-pads the hour to two digits, so a start_hour of 9 becomes "09:00".
        helper.setText(R.id.tv_name, String.format("%02d:00", item.start_hour));
        // Only a running session shows 抢购进行中; every other state shows the session's date text.
        switch (mpe) {
            case Going:
                helper.setText(R.id.tv_tip, "抢购进行中");
                break;
            default:
                helper.setText(R.id.tv_tip, item.date);
                break;
        }

        Integer mainColor = JumperApplication.getInstanceApplication().getResources().getColor(R.color.colorPrimary);
        Integer white = JumperApplication.getInstanceApplication().getResources().getColor(R.color.white);
        Integer noColor = JumperApplication.getInstanceApplication().getResources().getColor(R.color.transparent);
        Integer black = JumperApplication.getInstanceApplication().getResources().getColor(R.color.black);

        // Compared with equals because == on boxed Longs compares references outside the small
        // cached range; a null selection highlights no row.
        if (currentSelectedTimeId != null && currentSelectedTimeId.equals(item.id)) {
            helper.setBackgroundColor(R.id.ll_root, mainColor);
            helper.setTextColor(R.id.tv_name, white);
            helper.setTextColor(R.id.tv_tip, white);
        } else {
            helper.setBackgroundColor(R.id.ll_root, noColor);
            helper.setTextColor(R.id.tv_name, black);
            helper.setTextColor(R.id.tv_tip, black);
        }
    }

    /**
     * A full refresh is needed because both the old and the new highlighted row must be rebound.
     */
    public void setSelectedTimeId(Long timeId) {
        currentSelectedTimeId = timeId;
        notifyDataSetChanged();
    }
}
