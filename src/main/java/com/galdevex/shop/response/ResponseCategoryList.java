/*
 * Result carrying the list of product categories inside data, one level below code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppCategory;

import java.util.List;

/**
 * 响应信息：商品分类列表
 */
public class ResponseCategoryList extends ResponseBase {

    public CategoryData data;

    public static class CategoryData {

        public List<AppCategory> category_list;

    }

}
