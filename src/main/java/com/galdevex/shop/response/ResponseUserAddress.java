/*
 * Result carrying one user address inside data, while ResponseUserAddressList carries many.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserAddress;

public class ResponseUserAddress extends ResponseBase {

    public UserAddressData data;

    public static class UserAddressData {
        public AppUserAddress address;
    }

}
