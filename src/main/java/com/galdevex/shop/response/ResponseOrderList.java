/*
 * Result carrying a list of orders inside data, while ResponseOrderDetail carries a single one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrder;

import java.util.List;

public class ResponseOrderList extends ResponseBase {

    public OrderListData data;

    public static class OrderListData {

        public List<AppOrder> order_list;

    }

}
