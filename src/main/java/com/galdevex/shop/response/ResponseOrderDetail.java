/*
 * Result carrying one order inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOrder;

public class ResponseOrderDetail extends ResponseBase {

    public AppOrderData data;

    public static class AppOrderData {

        public AppOrder order;

    }

}
