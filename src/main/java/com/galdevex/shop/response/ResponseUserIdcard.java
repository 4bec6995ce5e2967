/*
 * Result carrying one user idcard record inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserIdcard;

public class ResponseUserIdcard extends ResponseBase {

    public UserIdcardData data;

    public static class UserIdcardData {

        public AppUserIdcard user_idcard;

    }

}
