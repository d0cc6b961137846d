/*
 * A Glide bitmap transformation that draws the source through a path rounded only along the top
 * edge, keeping the source's own size. Its radius enters the disk cache key, equals and hashCode,
 * so loads with different radii are cached apart.
 */
package com.galtavia.libbase.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.galtavia.libbase.utils.ScreenUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the two top corners of an image (loadTopCorner), 4 dp by default.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.galtavia.libbase.utils.image.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform() {
        this(ScreenUtils.dpToPx(4));
    }

    public GlideRoundTransform(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's width and height, not outWidth and outHeight; Glide's pool
        // hands back a bitmap cleared to transparent, so the cut corners stay see-through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // The eight values are x and y radii for top-left, top-right, bottom-right and bottom-left
        // in turn, so with radius 10 only the two top corners curve.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms with the same radius count as equal, matching hashCode, which also
        // depends only on the radius.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
