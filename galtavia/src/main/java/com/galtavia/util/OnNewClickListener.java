package com.galtavia.util;

import android.view.View;

/**
 * A click listener that lets one click through per half second, so a double tap does not run
 * twice.
 */
public abstract class OnNewClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onNewClick(v);
        }
    }

    public abstract void onNewClick(View v);
}
