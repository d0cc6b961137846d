package com.galtavia.util.commom;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens (BaseActivity adds and removes each): the top one, closing some by
 * class, and closing all on exit.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The screen opened last that is still open; null when none is. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void killActivity(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class<?> c : classes) {
                if (activity.getClass() == c) {
                    activity.finish();
                    activities.remove(activity);
                }
            }
        }
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
