/*
 * Result carrying the user's cart inside data, as a list of OutletCartModel entries rather than
 * raw cart rows.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.bean.OutletCartModel;

import java.util.List;

public class ResponseUserCart extends ResponseBase {

    public OutletCartListData data;

    public static class OutletCartListData {
        public List<OutletCartModel> outlet_cart_list;
    }

}
