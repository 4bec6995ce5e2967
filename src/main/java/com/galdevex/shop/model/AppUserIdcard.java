/*
 * Holds a customer's identity card record: name, card number, idcard_data, face_image and
 * back_image, tied to app_user_id.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppUserIdcard implements Serializable {

    //主键
    public Long id;
    public Long app_user_id;
    public String name;
    public String idcard_number;
    public String idcard_data;
    public String face_image;
    public String back_image;
    //创建时间
    public Date created_at;
    //删除时间
    public Date deleted_at;
}
