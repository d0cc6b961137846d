package com.galtavia.ireader.read.page.anim;

import android.graphics.Canvas;
import android.view.View;

/**
 * The page and its neighbour pan up or down with the finger: up turns forward.
 */
public class PanningUpDownAnimation extends ScrollBackAnimation {

    public PanningUpDownAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float s = shift();
        canvas.drawBitmap(curBitmap, 0, s, null);
        canvas.drawBitmap(nextBitmap, 0, direction == Direction.NEXT ? s + viewHeight : s - viewHeight, null);
    }
}
