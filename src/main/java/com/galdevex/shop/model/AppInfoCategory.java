/*
 * Serializable category record whose three fields are private and have no accessors in the class
 * body.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppInfoCategory implements Serializable {

    private Integer id;
    private String name;
    private Integer status;

}
