/*
 * Result carrying one user coupon inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserCoupon;

/**
 * 响应信息：用户优惠券信息
 */
public class ResponseUserCoupon  extends ResponseBase {

    public UserCouponData data;

    public static class UserCouponData {

        public AppUserCoupon user_coupon;

    }

}
