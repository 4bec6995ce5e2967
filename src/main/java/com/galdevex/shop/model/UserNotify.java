/*
 * Serializable holder with two numeric fields and a string key.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class UserNotify implements Serializable {
    public Long t;
    public Integer ct;
    public String key;
}
