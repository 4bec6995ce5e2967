/*
 * Serializable pair of a time string and a remark string for one route entry.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class ExpressRemark implements Serializable {
    public String time;
    public String remark;
}
