package com.galtavia.ireader.read.page.anim;

import android.view.View;

/**
 * The paper fold of {@link SimulationAnimation} turned on its side: the page folds up from the
 * bottom, and a drag up or a tap on the lower half turns forward.
 */
public class SimulationUpDownAnimation extends SimulationAnimation {

    public SimulationUpDownAnimation(float foldRatio, int width, int height, View view, AnimationListener listener) {
        super(foldRatio, width, height, view, listener);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
