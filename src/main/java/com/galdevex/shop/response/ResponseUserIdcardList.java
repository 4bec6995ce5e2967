/*
 * Result carrying the list of user idcard records inside data, while ResponseUserIdcard carries a
 * single one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserIdcard;

import java.util.List;

public class ResponseUserIdcardList extends ResponseBase {

    public UserIdcardListData data;

    public static class UserIdcardListData {

        public List<AppUserIdcard> user_idcard_list;

    }

}
