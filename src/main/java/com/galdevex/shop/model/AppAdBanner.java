/*
 * Serializable advertising banner record with public fields and no behaviour; its Date fields come
 * in from/to pairs for the enable and fixed ranges, next to the usual created, updated and deleted
 * timestamps.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppAdBanner implements Serializable{

    public Long id;
    public String logo;

    public String name;
    public String comment;

    public String command;
    public Integer status;

    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    public Date enable_date_from;
    public Date enable_date_to;

    public Date fixed_date_from;
    public Date fixed_date_to;

    public String fixed_weekday_list; // 每周的：1,2,3,4,5,6,7
    public Integer common_priority;

    public Integer admin_user_id;

}
