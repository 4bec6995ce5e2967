/*
 * Serializable notification record with public fields and no behaviour.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class AppNotification implements Serializable {

    public Integer id;
    public String title;
    public String content;
    public Integer status;
    public Date created_at;
    public Date updated_at;

}
