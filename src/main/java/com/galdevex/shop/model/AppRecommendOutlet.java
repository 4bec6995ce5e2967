/*
 * Links a recommendation image path to a shop by outlet_id, optionally with the shop attached.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class AppRecommendOutlet implements Serializable {

    //主键
    public Long id;
    //店铺ID
    public Long outlet_id;
    //图片路径
    public String logo;
    //店铺
    public AppOutlet outlet;
}
