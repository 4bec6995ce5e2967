/*
 * Serializable image reference with boxed width and height and a String id, all null until set.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppImage implements Serializable {

    public Integer width;
    public Integer height;
    public String id;
}
