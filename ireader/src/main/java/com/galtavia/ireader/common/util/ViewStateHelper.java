package com.galtavia.ireader.common.util;

import android.widget.TextView;

/**
 * Buttons that can be tapped only in some states: a disabled one is dimmed.
 */
public class ViewStateHelper {

    /** type tells the buttons of one screen apart for callers; every type dims alike. */
    public static void updateButtonState(TextView button, boolean enabled, int type) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
