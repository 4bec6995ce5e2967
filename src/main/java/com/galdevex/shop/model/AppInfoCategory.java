package com.galdevex.shop.model;

/**
 * Category for info products. Fields are private with no accessors.
 */
public class AppInfoCategory {

    private Integer id;
    private String name;
    private Integer status;

}
