/*
 * A named recommendation group with priority and status, carrying the AppRecommendOutlet entries
 * listed under it.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.List;

public class AppRecommendCategory implements Serializable {

    //主键
    public Integer id;
    public String name;
    //排序优先级
    public Integer priority;
    //状态
    public Integer status;
    public List<AppRecommendOutlet> recommend_outlet_list;
}
