/*
 * Result carrying one radio content item inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.AppRadioContent;

/**
 * 响应信息：电台内容
 */
public class ResponseRadioContent extends ResponseBase {

    public RadioContentData data;

    public static class RadioContentData {

        public AppRadioContent radio_content;
    }
}
