package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Coupon claimed by a user, valid from valid_from to valid_to.
 */
public class AppUserCoupon  implements Serializable {

    //主键
    public Long id;
    //客户ID
    public Long app_user_id;
    //优惠券ID
    public Long coupon_id;
    //店铺ID
    public Long outlet_id;
    //领取时间
    public Date get_at;
    //开始时间
    public Date valid_from;
    //结束时间
    public Date valid_to;
    //使用次数
    public Integer used_times;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
    //优惠券
    public AppCoupon coupon;
    //客户
    public AppUser user;
}
