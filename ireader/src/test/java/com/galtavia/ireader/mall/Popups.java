package com.galtavia.ireader.mall;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtavia.ireader.Served;

import org.robolectric.shadows.ShadowDialog;

/**
 * The mall tests' way to the popups a screen shows (XPopup's dialogs): the latest one, laid out, and
 * a tap on one of its words.
 */
final class Popups {
    private Popups() {
    }

    /** The popup shown last, laid out so that its lists bind their rows. */
    static View latest() {
        assertNotNull("a popup is up", ShadowDialog.getLatestDialog());
        return Served.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the shown view under root that reads text, or the row that holds it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing reads " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Served.click(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
