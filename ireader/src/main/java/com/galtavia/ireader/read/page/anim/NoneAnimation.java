package com.galtavia.ireader.read.page.anim;

import android.graphics.Canvas;
import android.view.View;

/**
 * No animation: the page changes at once when the finger lifts.
 */
public class NoneAnimation extends FlipAnimation {

    public NoneAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        abortAnimation();
    }

    /**
     * While the finger is down the page shown before the turn stays.
     */
    @Override
    protected void drawMove(Canvas canvas) {
        canvas.drawBitmap(curBitmap, 0, 0, null);
    }
}
