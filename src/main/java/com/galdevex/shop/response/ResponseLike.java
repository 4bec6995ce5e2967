/*
 * Result whose data holds only a like count, as an Integer.
 */
package com.galdevex.shop.response;

/**
 * 响应信息：点赞
 */
public class ResponseLike extends ResponseBase {

    public LikeData data;

    public static class LikeData {

        public Integer like_count;
    }
}
