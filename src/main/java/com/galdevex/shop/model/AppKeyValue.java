/*
 * Serializable two-string pair with no other behaviour.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppKeyValue implements Serializable {

    public String n;
    public String v;

    /**
     * Sets n from key and v from value.
     */
    public static AppKeyValue create(String key, String value) {
        AppKeyValue app_key_value = new AppKeyValue();
        app_key_value.n = key;
        app_key_value.v = value;
        return app_key_value;
    }
}
