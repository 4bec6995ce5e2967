/*
 * Serializable product record with public fields and no behaviour; images is a plain String kept
 * beside the parsed app_image_list, and version is a Long.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppMassProduct implements Serializable {

    public Long id;

    public String images;

    public String name_cn;
    public String product_origin;
    public String product_unit;

    public String product_type;
    public String description_cn;

    public Integer status;

    public Date updated_at;
    public Date created_at;

    public Date deleted_at;
    public Long version;

    public List<AppImage> app_image_list;
    public String product_logo;
}
