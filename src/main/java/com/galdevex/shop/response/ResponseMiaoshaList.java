/*
 * Result holding, inside one data object, the miaosha time slots, the slot marked current and the
 * miaosha products.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.model.AppMiaoshaTime;

import java.util.List;

/**
 * 响应信息：秒杀商品列表
 */
public class ResponseMiaoshaList extends ResponseBase {

    public MiaoshaListData data;

    public static class MiaoshaListData {

        public List<AppMiaoshaTime> miaosha_time_list;
        /**
         * This is the same AppMiaoshaTime type as the list items above, given separately.
         */
        public AppMiaoshaTime current_miaosha_time;
        public List<AppMiaoshaProduct> miaosha_product_list;

    }

}
