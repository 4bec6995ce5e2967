/*
 * A customer's delivery address: recipient name and mobile, receiver_state, receiver_city,
 * receiver_distinct, receiver_street and receiver_address, an Integer zip and a default flag,
 * optionally linked to an ID card record through idcard_id and user_idcard.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class AppUserAddress implements Serializable {

    //主键
    public Long id;
    //客户ID
    public Long app_user_id;
    public Long idcard_id;
    //收件人
    public String receiver_name;
    public String receiver_mobile;
    public String receiver_state;
    public String receiver_city;
    public String receiver_distinct;
    public String receiver_street;
    public String receiver_address;
    //邮编
    public Integer receiver_zip;
    //默认
    public CommonStatusEnum default_enabled;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;

    //客户身份
    public AppUserIdcard user_idcard;
}
