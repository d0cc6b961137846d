package com.galtavia.ireader.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** What the user-centre tests do beyond the shared Served: the signed-in profile, finding a label to tap, waiting. */
final class Screens {
    private Screens() {
    }

    /** Keeps the profile the user tab loaded, and starts on a fresh event bus, as a new process does. */
    static void profile(String json) {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        UserManager.getInstance().saveUser(new Gson().fromJson(json, UserBean.class));
    }

    /** The first shown TextView under view that reads text; fails when there is none. */
    static TextView text(View view, String text) {
        TextView found = find(view, text);
        if (found == null) {
            throw new AssertionError("nothing reads " + text);
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (work on another thread may bring it), at most ten seconds. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return true;
    }
}
