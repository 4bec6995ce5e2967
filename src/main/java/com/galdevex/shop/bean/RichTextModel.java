/*
 * A block is made through one of two factories, each of which sets type so readers know whether
 * text or image_url applies.
 */
package com.galdevex.shop.bean;

import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.modelenum.RichTextTypeEnum;
import com.galdevex.shop.utils.CommonUtils;

/**
 * 详情内容的一块: 文字或图片
 */
public class RichTextModel {
    public RichTextTypeEnum type;
    public String text;
    public String image_url;
    public int text_min_height;

    /**
     * A text block may also carry an image_url; both factories leave text_min_height at 0.
     */
    public static RichTextModel createText(String text, String image_url) {
        RichTextModel model = new RichTextModel();
        model.type = RichTextTypeEnum.Text;
        model.text = text;
        model.image_url = image_url;
        return model;
    }

    public static RichTextModel createImage(AppImage image) {
        RichTextModel model = new RichTextModel();
        model.type = RichTextTypeEnum.Image;
        // The URL is built from the image id alone, and no other AppImage field is kept.
        model.image_url = CommonUtils.fillImageUrlPath(image.id);
        return model;
    }
}
