/*
 * Saves a bitmap into the device's image collection, titled "qrcode_" plus the current millis.
 */
package com.galdevex.shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class ImgUtils {
    /**
     * 保存图片到相册
     */
    public static Boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // insertImage returns null on failure, which becomes false.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "qrcode_" + System.currentTimeMillis(), null);
        return url != null;
    }
}
