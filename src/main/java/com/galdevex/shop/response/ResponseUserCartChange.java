/*
 * Result carrying the one cart record that was changed, inside data.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppUserCart;

public class ResponseUserCartChange extends ResponseBase {

    public UserCartChangeData data;

    public static class UserCartChangeData {
        public AppUserCart cart;
    }

}
