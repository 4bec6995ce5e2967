package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * One variant group: a group name and its list of values.
 */
public class AppVariantGroup implements Serializable {
    public String name;
    public List<String> value_list;
}
