/*
 * Result carrying the recommended outlets inside data. The recommend categories and one category
 * id are sent in the same data object.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppRecommendCategory;
import com.galdevex.shop.model.AppRecommendOutlet;

import java.util.List;

/**
 * 响应信息：推荐的outlet列表
 */
public class ResponseRecommendOutletList extends ResponseBase {

    public OutletProductListData data;

    public static class OutletProductListData {

        public List<AppRecommendOutlet> recommend_outlet_list;
        public Integer recommend_category_id;
        public List<AppRecommendCategory> recommend_category_list;

    }

}
