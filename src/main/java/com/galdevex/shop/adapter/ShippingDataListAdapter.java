/*
 * Shows shipping tracking entries, one row each, with the remark text and the entry's time string
 * split into a date cell and a time cell.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.ExpressRemark;

public class ShippingDataListAdapter extends BaseQuickAdapter<ExpressRemark, BaseViewHolder> {

    public ShippingDataListAdapter(){
        super(R.layout.view_express_data_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressRemark item) {
        // Splits on spaces. A value "A B" gives date A and time B. With no space, the whole string
        // becomes the date and the time cell stays empty.
        String [] arr = item.time.split(" ");
        String date = "";
        String time = "";
        if(arr.length>0){
            date = arr[0];
        }
        if(arr.length>1){
            time = arr[1];
        }
        helper.setText(R.id.tv_date, date);
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_content,item.remark);
    }
}
