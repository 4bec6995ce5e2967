/*
 * Result carrying one outlet's details inside data, while ResponseOutletList carries many.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOutlet;

/**
 * 响应信息：outlet子店铺详情
 */
public class ResponseOutletInfo extends ResponseBase {

    public OutletInfoData data;

    public static class OutletInfoData {

        public AppOutlet outlet;

    }

}
