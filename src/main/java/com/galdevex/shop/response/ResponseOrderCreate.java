/*
 * Result of creating orders, with the created orders in one list and the error messages as plain
 * strings in another.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrder;

import java.util.List;

public class ResponseOrderCreate extends ResponseBase {

    public OrderCreateData data;

    public static class OrderCreateData {

        public List<AppOrder> create_order_list;
        public List<String> create_error_list;

    }

}
