/*
 * Result bundling the home page content into one data object. It holds a single notification, the
 * banner and radio content lists, the recommended categories and products, and the miaosha
 * products with their time.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppAdBanner;
import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.model.AppMiaoshaTime;
import com.galdevex.shop.model.AppNotification;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppRadioContent;
import com.galdevex.shop.model.AppRecommendCategory;

import java.util.List;

/**
 * 响应信息：首页
 */
public class ResponseIndexData extends ResponseBase {

    public IndexData data;

    public static class IndexData {
        public AppNotification notification;

        public List<AppAdBanner> ad_banner_list;
        public List<AppRadioContent> radio_content_list;

        /**
         * The recommended categories and recommended products are sent as two separate lists in
         * the same response.
         */
        public List<AppRecommendCategory> recommend_category_list;
        public List<AppOutletProduct> recommend_product_list;

        /**
         * The miaosha products and the single miaosha_time below arrive together in one response.
         */
        public List<AppMiaoshaProduct> miaosha_product_list;
        public AppMiaoshaTime miaosha_time;
    }

}
