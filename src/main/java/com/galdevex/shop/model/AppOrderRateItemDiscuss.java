/*
 * Serializable discussion entry on a rating item, holding reply target, content, review status and
 * timestamps, with nested user and outlet.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.ReviewStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class AppOrderRateItemDiscuss implements Serializable {

    public Long id;
    public Long app_user_id;

    public Long order_id;
    public Long outlet_id;

    public Long order_rate_id;
    public Long order_rate_item_id;

    public Long retailer_id;
    public Long reply_app_user_id;

    public String reply_app_user_nickname;
    public String content;

    public ReviewStatusEnum review_status;
    public Date review_at;

    public Date created_at;
    public Date updated_at;

    public Date deleted_at;
    public AppUser app_user;

    public AppOutlet app_outlet;
    /**
     * Package-private, unlike every other field, so code outside com.galdevex.shop.model cannot
     * read it directly.
     */
    AppOrderRateItem order_rate_item;

}
