/*
 * Result whose data holds only a favorite count, as an Integer.
 */
package com.galdevex.shop.response;

/**
 * 响应信息：收藏
 */
public class ResponseFavorite extends ResponseBase {

    public FavoriteData data;

    public static class FavoriteData {

        public Integer favorite_count;
    }
}
