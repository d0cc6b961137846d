package com.galtavia.ireader.read.page.anim;

import android.view.View;

/**
 * Base of the turns that pan the page along with the finger: released before a quarter of the
 * page, or on the wrong side of where it started, the page scrolls back.
 */
public abstract class ScrollBackAnimation extends PageAnimation {

    public ScrollBackAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected boolean releaseCancels(float x, float y) {
        float moved = axis(x, y) - axis(startX, startY);
        if (direction == Direction.NEXT) {
            moved = -moved;
        }
        return moved < size() / 4f;
    }

    /**
     * Ends a turn that is under way, as if it had run to its end.
     */
    public void autoComplete() {
        abortAnimation();
    }

    /**
     * The shift of both pages along the axis: the page shown moves by it, its neighbour follows
     * a page size behind.
     */
    protected float shift() {
        float shift = offset();
        return direction == Direction.NEXT ? Math.max(-size(), Math.min(0, shift)) : Math.max(0, Math.min(size(), shift));
    }
}
