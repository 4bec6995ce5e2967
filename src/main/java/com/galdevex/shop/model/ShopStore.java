/*
 * Serializable store record with bilingual name and address, coordinates, a logo, default and show
 * flags, its outlet and audit timestamps.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class ShopStore implements Serializable {
    public Long id;
    public Long retailer_id;
    public Long outlet_id;
    public String name;
    public String name_cn;
    public String address;
    public String address_cn;
    public Double longitude;
    public Double latitude;
    public String logo;
    public CommonStatusEnum default_status;

    /**
     * Nested outlet object held alongside outlet_id; nothing in this class keeps the two in step.
     */
    public AppOutlet outlet;
    public CommonStatusEnum show_status;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
}
