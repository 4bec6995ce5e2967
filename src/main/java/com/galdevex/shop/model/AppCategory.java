package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable category node; sub_category_list nests more AppCategory objects, which forms a
 * tree.
 */
public class AppCategory implements Serializable {

    public Integer id;
    public String icon;
    public String name;
    public Integer parent_id;

    public String search;
    /**
     * Has no initialiser, so it stays null unless assigned.
     */
    public List<AppCategory> sub_category_list;
}
