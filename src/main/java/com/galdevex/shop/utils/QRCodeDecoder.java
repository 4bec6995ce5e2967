/*
 * Reads an image file and decodes a barcode from its pixels with ZXing, all on the calling thread.
 */
package com.galdevex.shop.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class QRCodeDecoder {
    /**
     * 解析图片文件中的二维码, 没有时返回 null
     */
    public static String syncDecodeQRCode(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // Missing or undecodable files give null.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // MultiFormatReader tries every supported format, so a non-QR barcode also yields
            // text; any failure gives null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
