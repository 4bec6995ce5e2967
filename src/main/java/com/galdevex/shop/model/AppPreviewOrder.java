/*
 * Groups what an order preview shows for one shop: the shop, its products, its shipping templates
 * and the preview totals.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.util.List;

public class AppPreviewOrder implements Serializable {

    public AppOutlet outlet;

    public List<AppOrderProduct> product_list;

    public List<AppOutletExpressTemplate> express_template_list;

    public AppPreviewData preview_data;
}
