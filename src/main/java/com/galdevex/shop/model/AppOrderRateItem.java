/*
 * Serializable rating for one order line, with score, text, replies, follow-up content, like and
 * discuss counters, and nested order product, outlet product and user.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppOrderRateItem implements Serializable {

    public Long id;
    public Long order_rate_id;

    public Long order_product_id;
    public String product_union_id;

    public Long retailer_id;
    public Long app_user_id;

    public Long order_id;
    public Long outlet_id;

    public Integer like_count;
    public Integer discuss_count;

    /**
     * The viewer's like state is an enum rather than a boolean.
     */
    public CommonStatusEnum user_have_like;

    public String product_variant_values;
    public Integer rate_score;

    public CommonStatusEnum rate_is_default;
    public String rate_content;

    public String rate_content_reply;

    public String rate_content_add;
    public String rate_content_add_reply;

    /**
     * Image fields exist twice: as raw Strings here and as parsed AppImage lists below.
     */
    public String rate_images;
    public String rate_images_add;

    public String rate_videos;
    public CommonStatusEnum anonymous_status;

    public Date rate_at;
    public Date rate_reply_at;

    public Date rate_add_at;
    public Date rate_add_reply_at;

    public Date created_at;
    public Date updated_at;

    public AppOrderProduct order_product;
    public String review_content;

    public Date review_at;
    public AppOutletProduct outlet_product;

    /**
     * No initialisers, so these lists are null until assigned.
     */
    public List<AppImage> rate_image_list;
    public List<AppImage> rate_image_add_list;

    public AppUser app_user;

}
