/*
 * Result carrying the radio contents, the radio categories and a single category id, all inside
 * one data object.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppRadioCategory;
import com.galdevex.shop.model.AppRadioContent;

import java.util.List;

/**
 * 响应信息：电台列表
 */
public class ResponseRadioList extends ResponseBase {

    public RadioListData data;

    public static class RadioListData {

        public List<AppRadioContent> radio_content_list;
        public List<AppRadioCategory> radio_category_list;
        /**
         * A lone Integer category id, sent next to the category list rather than inside it.
         */
        public Integer radio_category_id;
    }
}
