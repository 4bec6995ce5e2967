/*
 * Encodes text into QR-code or CODE_128 barcode bitmaps with ZXing. Both go through toBitmap,
 * which paints each module black or white, and the QR path may overlay a centred logo.
 */
package com.galdevex.shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码和条形码图片
 */
public class EncodingHandler {
    /**
     * 二维码, logo 不为空时画在中间
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Quiet zone of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        // logo 盖住中间一块, 用最高容错级别才能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // toBitmap yields an immutable bitmap, so a mutable ARGB copy is taken before a Canvas may
        // draw on it.
        Bitmap bitmap = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            // The logo is one fifth of the side and centred: size 500 gives a 100px logo at (200,
            // 200).
            int logoSize = size / 5;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true), (size - logoSize) / 2f, (size - logoSize) / 2f, null);
        }
        return bitmap;
    }

    /**
     * 条形码 (CODE_128); showContent 的文字由调用者显示
     */
    public static Bitmap creatBarcode(Context context, String content, int width, int height, boolean showContent) throws WriterException {
        // Unlike the QR path, no hints are passed and no copy is made, so the returned bitmap is
        // immutable.
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height));
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: with width 3, module (x=1, y=2) lands at index 7.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
