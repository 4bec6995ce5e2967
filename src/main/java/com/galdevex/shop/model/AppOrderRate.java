/*
 * Serializable order rating record linking user, order and outlet by id and by nested object, with
 * two Integer scores.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppOrderRate implements Serializable {

    public Long id;
    public Date rate_at;

    public Date rate_add_at;

    public Long app_user_id;
    public Long order_id;

    public Long retailer_id;
    public Long outlet_id;

    public AppUser app_user;
    public AppOutlet app_outlet;

    public Integer outlet_service_rate;
    public Integer outlet_shipping_rate;
}
