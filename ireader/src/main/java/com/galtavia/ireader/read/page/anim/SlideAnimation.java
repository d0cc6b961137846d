package com.galtavia.ireader.read.page.anim;

import android.graphics.Canvas;
import android.view.View;

/**
 * Both pages slide side by side: the page shown leaves on one side while its neighbour comes in
 * on the other.
 */
public class SlideAnimation extends FlipAnimation {

    public SlideAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float p = progress();
        if (direction == Direction.NEXT) {
            canvas.drawBitmap(curBitmap, -p, 0, null);
            canvas.drawBitmap(nextBitmap, viewWidth - p, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, p - viewWidth, 0, null);
            canvas.drawBitmap(curBitmap, p, 0, null);
        }
    }
}
