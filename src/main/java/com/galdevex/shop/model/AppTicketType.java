/*
 * A ticket category with name, status, type_key, channel ID and the Integer flag isneed_orderid.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppTicketType implements Serializable {

    //主键
    public Integer id;
    public String name;
    public Integer status;
    public String type_key;
    public Integer channel_id;
    public Integer isneed_orderid;
}
