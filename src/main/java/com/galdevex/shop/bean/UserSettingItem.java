/*
 * Rows are built by two constructors that differ only in the last argument, an image string or an
 * int icon; the empty constructor leaves every field null, as a group needs before sub_item_list
 * is set.
 */
package com.galdevex.shop.bean;

import com.galdevex.shop.modelenum.UserSettingTypeEnum;

import java.util.List;

/**
 * 设置列表的一行, 或一组(只有 sub_item_list)
 */
public class UserSettingItem {
    public UserSettingTypeEnum type;
    public String name;
    public String content;
    public String image;
    public Integer icon;
    public List<UserSettingItem> sub_item_list;

    public UserSettingItem() {
    }

    public UserSettingItem(UserSettingTypeEnum type, String name, String content, String image) {
        this.type = type;
        this.name = name;
        this.content = content;
        this.image = image;
    }

    /**
     * icon is boxed, so a row built with the image constructor keeps icon null, and one built here
     * keeps image null.
     */
    public UserSettingItem(UserSettingTypeEnum type, String name, String content, int icon) {
        this.type = type;
        this.name = name;
        this.content = content;
        this.icon = icon;
    }
}
