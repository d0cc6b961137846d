package com.galtavia.ireader.read.page.anim;

import android.graphics.Canvas;
import android.view.View;

/**
 * The page and its neighbour pan left or right with the finger.
 */
public class PanningLeftRightAnimation extends ScrollBackAnimation {

    public PanningLeftRightAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float s = shift();
        canvas.drawBitmap(curBitmap, s, 0, null);
        canvas.drawBitmap(nextBitmap, direction == Direction.NEXT ? s + viewWidth : s - viewWidth, 0, null);
    }
}
