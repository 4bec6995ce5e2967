/*
 * Serializable map point with coordinates, a sort priority and a status code.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class ShopMapLocation implements Serializable {
    public int id;
    public String name;
    public String description;
    public double latitude;
    public double longitude;
    public int priority;  // 排序
    /**
     * As a primitive int this defaults to 0, the not-shown value, when never assigned.
     */
    public int status;  // 1：显示地址数据（需要前端处理定位跳转等） 0：不显示；100：定位当前位置（需要定位，初始化时提示定位授权）
}
