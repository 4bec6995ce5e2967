/*
 * Holds one pair of strings, n and v, with no logic.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppProductAttribute implements Serializable {

    public String n;
    public String v;
}
