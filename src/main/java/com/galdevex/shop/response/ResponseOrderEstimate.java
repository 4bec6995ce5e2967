/*
 * Result whose data is the preview model itself, with no nested holder class.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.bean.AppPreviewModel;

public class ResponseOrderEstimate extends ResponseBase {

    public AppPreviewModel data;

}
