/*
 * Result carrying the list of outlets inside data, while ResponseOutletInfo carries a single one.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppOutlet;

import java.util.List;

/**
 * 响应信息：outlet子店铺列表
 */
public class ResponseOutletList extends ResponseBase {

    public ResponseOutletListData data;

    public static class ResponseOutletListData {

        public List<AppOutlet> outlet_list;

    }

}
