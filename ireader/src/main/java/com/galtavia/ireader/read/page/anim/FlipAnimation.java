package com.galtavia.ireader.read.page.anim;

import android.view.View;

/**
 * Base of the turns that flip a page over: a drag that last moved back toward where it started
 * goes back to the page it started from, however far it went.
 */
public abstract class FlipAnimation extends PageAnimation {

    public FlipAnimation(int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
    }

    @Override
    protected boolean releaseCancels(float x, float y) {
        float delta = axis(x, y) - axis(lastX, lastY);
        if (delta == 0) {
            return cancel;
        }
        return direction == Direction.NEXT ? delta > 0 : delta < 0;
    }

    /**
     * Ends a turn that is under way, as if it had run to its end.
     */
    public void autoComplete() {
        abortAnimation();
    }

    /**
     * Where the turning page's edge stands, from 0 (where it started) to the page size, toward
     * the turn's direction.
     */
    protected float progress() {
        float moved = direction == Direction.NEXT ? -offset() : offset();
        return Math.max(0, Math.min(size(), moved));
    }
}
