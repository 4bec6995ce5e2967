/*
 * Serializable account record holding accid, a name, and last online and login timestamps.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.Date;

public class ImAccount implements Serializable {
    public String accid;
    public String name;

    public Date last_online_at;
    public Date last_login_at;
}
