/*
 * Renders a string as a square QR code bitmap with ZXing. The content is encoded as UTF-8, with
 * error correction level M and the static margin, into a bit matrix. That matrix is then copied
 * pixel by pixel into an ARGB bitmap, black for set modules and white otherwise.
 */
package com.ralririo.bclp.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码工具类
 */
public class QrCodeEncoder {
    /**
     * Not assigned anywhere in this class, so the margin hint stays at the int default of 0.
     */
    private static int margin;
    private static ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.M;

    /**
     * 创建二维码图片
     *
     * @param content 输入二维码里面储存的字符串
     */
    public Bitmap createQrCode(String content) throws WriterException {
        // The default size is 300 by 300 pixels.
        return createQrCode(content, 300);
    }

    public Bitmap createQrCode(String content, int size) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // The bitmap's dimensions come from the matrix, not from size.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (matrix.get(j, i)) {
                    // Row-major index: with width 300, module (j=5, i=2) lands at 2 * 300 + 5 =
                    // 605.
                    pixels[i * width + j] = 0xff000000;
                } else {
                    pixels[i * width + j] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
