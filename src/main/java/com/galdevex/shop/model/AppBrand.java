package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable brand record with public fields and no behaviour; every field stays null until
 * assigned.
 */
public class AppBrand implements Serializable {

    public Integer id;
    public String name;
    public String logo;
    public Integer product_count;

    public Integer status;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    public String content;

}
