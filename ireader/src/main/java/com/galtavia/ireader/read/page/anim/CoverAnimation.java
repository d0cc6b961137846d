package com.galtavia.ireader.read.page.anim;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The turning page slides over the page beneath it, which stays still: forward the page shown
 * slides off to the left, back the previous page slides in from the left.
 */
public class CoverAnimation extends FlipAnimation {
    private static final int SHADOW_WIDTH = 30;
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public CoverAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float p = progress();
        float edge;
        if (direction == Direction.NEXT) {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
            canvas.drawBitmap(curBitmap, -p, 0, null);
            edge = viewWidth - p;
        } else {
            canvas.drawBitmap(curBitmap, 0, 0, null);
            canvas.drawBitmap(nextBitmap, p - viewWidth, 0, null);
            edge = p;
        }
        shadow.setBounds((int) edge, 0, (int) edge + SHADOW_WIDTH, viewHeight);
        shadow.draw(canvas);
    }
}
