/*
 * Stand-in for the swipe-back manager's ActivityLifecycleHelper (com.aitangba.swipeback), written
 * for galtavia. Registered with the Application, it keeps the stack of open activities and, on each
 * SlideBackManager whose supportSlideBack() is true, watches touches: a drag that starts at the left
 * edge moves the screen with the finger and closes it when let go past a third of its width.
 */
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> activities = new ArrayList<>();

    public static ActivityLifecycleHelper build() {
        return new ActivityLifecycleHelper();
    }

    public static Activity getLatestActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getPreviousActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof SlideBackManager && ((SlideBackManager) activity).supportSlideBack()) {
            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();
            if (callback != null && !Proxy.isProxyClass(callback.getClass())) {
                window.setCallback(watch(activity, callback));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    private static Window.Callback watch(final Activity activity, final Window.Callback callback) {
        final float edge = 24 * activity.getResources().getDisplayMetrics().density;
        final float[] downX = {-1};
        return (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName())) {
                        MotionEvent event = (MotionEvent) args[0];
                        View content = activity.getWindow().getDecorView();
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                downX[0] = event.getRawX() <= edge ? event.getRawX() : -1;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (downX[0] >= 0) {
                                    // Only this screen's decor view follows the finger; unlike the
                                    // library's swipe-back, which also shows the previous screen
                                    // sliding behind it (the one whose canBeSlideBack is true),
                                    // this stub never draws the previous screen.
                                    content.setTranslationX(Math.max(0, event.getRawX() - downX[0]));
                                    return true;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                if (downX[0] >= 0) {
                                    boolean close = event.getActionMasked() == MotionEvent.ACTION_UP
                                            && event.getRawX() - downX[0] > content.getWidth() / 3f;
                                    content.setTranslationX(0);
                                    downX[0] = -1;
                                    if (close) {
                                        activity.finish();
                                        return true;
                                    }
                                }
                                break;
                        }
                    }
                    try {
                        return method.invoke(callback, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
