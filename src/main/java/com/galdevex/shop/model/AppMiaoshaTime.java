/*
 * Serializable time slot record whose only behaviour classifies the current moment against
 * start_at and end_at.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.MiaoshaProgressEnum;
import com.galdevex.shop.utils.Utils;

import java.io.Serializable;
import java.util.Date;

public class AppMiaoshaTime implements Serializable {

    public Long id;
    public Date created_at;

    public Date updated_at;
    public Integer status;

    public Date start_at;
    public Date end_at;

    public Integer start_hour;
    public Integer end_hour;

    public String date;
    public Integer duration;

    /**
     * Reads the clock once so all checks compare the same instant. The result is NotStart when now
     * is before start_at, Going when it lies between start_at and end_at, and Passed when it is
     * after end_at. Any case those three checks miss also falls back to NotStart.
     */
    public MiaoshaProgressEnum fetchMiaoshaProgress() {
        Date date_now = new Date();

        // 未开始
        if (Utils.isBeforeTime(date_now, start_at)) {
            return MiaoshaProgressEnum.NotStart;
        } else if (Utils.isBeforeTime(start_at, date_now) && Utils.isBeforeTime(date_now, end_at)) {
            return MiaoshaProgressEnum.Going;
        } else if (Utils.isAfterTime(date_now, end_at)){
            return MiaoshaProgressEnum.Passed;
        } else {
            return MiaoshaProgressEnum.NotStart;
        }
    }
}
