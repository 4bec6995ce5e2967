/*
 * Result carrying the list of brands inside data, one level below the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppBrand;

import java.util.List;

/**
 * 响应信息：品牌列表
 */
public class ResponseBrandList extends ResponseBase {

    public BrandListData data;

    public static class BrandListData {

        public List<AppBrand> brand_list;

    }

}
