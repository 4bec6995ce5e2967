/*
 * Result carrying one app user's details inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUser;

/**
 * 响应信息：APP用户信息
 */
public class ResponseAppUser extends ResponseBase {

    public UserInfoData data;

    public static class UserInfoData {

        public AppUser user_info;

    }
}
