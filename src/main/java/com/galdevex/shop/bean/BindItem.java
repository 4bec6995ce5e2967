/*
 * Plain holder; the constructor sets all three public fields together, and callers may change them
 * afterwards.
 */
package com.galdevex.shop.bean;

/**
 * 账号绑定列表的一行
 */
public class BindItem {
    public String name;
    public int icon;
    public boolean isbind;

    public BindItem(String name, int icon, boolean isbind) {
        this.name = name;
        this.icon = icon;
        this.isbind = isbind;
    }
}
