/*
 * Serializable instant-messaging account tied to an outlet and retailer, holding nim account, name
 * and token, a CommonStatusEnum show flag and login and audit timestamps.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class ShopImAccount implements Serializable {
    public String nim_accid;  // account
    public String nim_name;  // 名称
    public String nim_token;
    private Date last_login_at;
    private Date last_online_at;
    public Date created_at;
    public Date updated_at;
    public CommonStatusEnum show_status;
    public Long outlet_id;
    public Long retailer_id;
}
