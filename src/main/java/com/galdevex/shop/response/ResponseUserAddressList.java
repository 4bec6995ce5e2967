/*
 * Result carrying the list of user addresses inside data, while ResponseUserAddress carries a
 * single one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserAddress;

import java.util.List;

public class ResponseUserAddressList extends ResponseBase {

    public UserAddressListData data;

    public static class UserAddressListData {
        public List<AppUserAddress> address_list;
    }

}
