/*
 * Serializable like record tying a user to a rating and rating item by id and by nested object.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppOrderRateItemLike implements Serializable {

    public Long id;
    public Long rate_item_id;

    public Long rate_id;
    public Long app_user_id;

    public AppOrderRate rate;
    public AppOrderRateItem rateItem;

    public AppUser app_user;
    public Date created_at;

}
