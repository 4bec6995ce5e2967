/*
 * Result gathering the data the app needs in one data object: its sections, the system config, the
 * hot search words and the shop map locations.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppSection;
import com.galdevex.shop.model.SearchWordsHot;
import com.galdevex.shop.model.ShopMapLocation;
import com.galdevex.shop.model.SystemConfigData;

import java.util.List;

/**
 * 响应信息：app必备的数据信息
 */
public class ResponseInitData extends ResponseBase {

    public InitData data;

    public static class InitData {

        public List<AppSection> app_section_list;
        /**
         * This is the same SystemConfigData type that ResponseSystemConfigData returns on its own.
         */
        public SystemConfigData system_config_data;
        public List<SearchWordsHot> search_words_hot_list;
        public List<ShopMapLocation> shop_map_location_list;
    }

}
