/*
 * Encodes text as a QR code with ZXing and paints each matrix cell into an ARGB pixel, black where
 * set and white elsewhere. An optional logo is then centred over the code. Bad sizes, empty
 * content or an encoding failure give null.
 */
package com.galtavia.ireader.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as bitmaps, black on white, with an optional logo drawn in the middle.
 */
public class QrCodeUtils {

    /** The code of content at width x height; null when the content cannot be encoded. */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Leaves a one-module quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // The matrix is requested at exactly width x height, so y * width + x hits every pixel
        // once; 200x200 gives 40000 entries.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap built from a pixel array is immutable, so the Canvas draws on a mutable
            // copy.
            Bitmap withLogo = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // With width 300, the logo becomes 60x60 and is drawn at x 120.
            int size = width / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size, true);
            new Canvas(withLogo).drawBitmap(scaled, (width - size) / 2f, (height - size) / 2f, null);
            return withLogo;
        }
        return bitmap;
    }
}
