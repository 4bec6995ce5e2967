package com.galdevex.shop.bean;

/**
 * 关于页的一行: name 显示, key 是 tool/page?page_key= 的页面
 */
public class AboutItem {
    public int id;
    public String name;
    public String key;

    /**
     * All three are stored as given, and null is not rejected.
     */
    public AboutItem(int id, String name, String key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }
}
