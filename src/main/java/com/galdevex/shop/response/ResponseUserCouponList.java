/*
 * Result carrying the list of user coupons inside data, while ResponseUserCoupon carries a single
 * one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserCoupon;

import java.util.List;

public class ResponseUserCouponList extends ResponseBase {

    public UserCouponListData data;

    public static class UserCouponListData {

        public List<AppUserCoupon> user_coupon_list;

    }

}
