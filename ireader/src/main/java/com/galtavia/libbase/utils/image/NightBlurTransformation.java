/*
 * Glide transformation that shrinks the source by an integer sampling factor, paints a fixed mask
 * colour over the shrunken copy and blurs the result with FastBlur. Constructors fall back to
 * radius 25 and sampling 5, and always use the night mask. equals, hashCode and the cache key all
 * use the same three fields.
 */
package com.galtavia.libbase.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class NightBlurTransformation extends BitmapTransformation {
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 5;

    /**
     * drawColor blends this over the whole downsampled frame before the blur, so its alpha decides
     * how much of the picture shows through.
     */
    private static int DEFAULT_MASK_COLOR_NIGHT =  0xAA202020;

    private int radius;
    private int sampling;
    private int maskColor;

    /**
     * Instantiates a new Blur transformation.
     */
    public NightBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param radius the radius
     */
    public NightBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param sampling the sampling
     */
    public NightBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
        this.maskColor = DEFAULT_MASK_COLOR_NIGHT;
    }

    @Override
    protected Bitmap transform(
            @NonNull Context context,
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1080x1920 source with sampling 5 gives a 216x384 bitmap. Sampling 0
        // throws ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling makes the full-size source, drawn at the origin, fit the smaller
        // bitmap. FILTER_BITMAP_FLAG filters the shrink.
        canvas.scale(1/(float) sampling, 1/(float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        canvas.drawColor(maskColor);

        return FastBlur.blur(bitmap, radius, true);
    }

    /** Glide caches a transformed image under this key: the class and its settings. */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + sampling + maskColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NightBlurTransformation && ((NightBlurTransformation) o).radius == radius && ((NightBlurTransformation) o).sampling == sampling
                && ((NightBlurTransformation) o).maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        // Uses only the fields equals compares, so equal instances hash alike. With the defaults
        // this is the class-name hash + 25000 + 50 + maskColor, and the int sum may wrap.
        return getClass().getName().hashCode() + radius * 1000 + sampling * 10 + maskColor;
    }
}
