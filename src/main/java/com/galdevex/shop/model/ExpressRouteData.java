/*
 * Serializable tracking result: two Integer flags plus route_list_cn and route_list_foreign lists
 * of ExpressRemark entries.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.List;

public class ExpressRouteData implements Serializable {
    public Integer is_over;
    public Integer is_clearance;

    public List<ExpressRemark> route_list_cn;
    public List<ExpressRemark> route_list_foreign;
}
