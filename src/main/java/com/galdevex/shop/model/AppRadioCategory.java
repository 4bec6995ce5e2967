/*
 * A category for audio content with an ID, name and Integer status.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

//语音分类
public class AppRadioCategory implements Serializable {

    // 主键
    public Integer id;
    public String name;
    // 状态
    public Integer status;
}
