/* Stand-in for skin-support's SkinCompatManager (not served): built-in skins only. loadSkin(name, strategy)
 * makes every resource resolved through SkinCompatResources prefer "<entry>_<name>", stores the name, and
 * calls applySkin() on every live activity and view that implements SkinCompatSupportable. */
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatSupportable;

public final class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static final String PREFS = "skin_support", KEY_NAME = "skin_name";
    private static volatile SkinCompatManager instance;

    private final Context context;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private String skinName = "";

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SkinCompatManager init(Context context) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager(context);
            }
        }
        return instance;
    }

    /** Follows the application's activities, so that a skin change reaches the views already shown. */
    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = init(application);
        // This only records activities so notifyUpdateSkin can walk their views; skin-support's
        // withoutActivity also installs an inflater factory that builds views through the
        // addInflater list, which nothing here reads.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { manager.activities.add(new WeakReference<>(a)); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                for (Iterator<WeakReference<Activity>> it = manager.activities.iterator(); it.hasNext(); ) {
                    Activity x = it.next().get();
                    if (x == null || x == a) it.remove();
                }
            }
        });
        return manager;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    public String getCurSkinName() {
        return skinName;
    }

    /** Loads the skin stored by the last loadSkin(name, strategy). */
    public void loadSkin() {
        loadSkin(prefs().getString(KEY_NAME, ""), SKIN_LOADER_STRATEGY_BUILD_IN);
    }

    /**
     * Here the skin is applied at once on the calling thread, and any strategy other than NONE
     * counts as a built-in skin; skin-support loads on a background task and can also load skin
     * packages from assets.
     */
    public void loadSkin(String name, int strategy) {
        skinName = strategy == SKIN_LOADER_STRATEGY_NONE || name == null ? "" : name;
        prefs().edit().putString(KEY_NAME, skinName).apply();
        notifyUpdateSkin();
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    public void notifyUpdateSkin() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity == null) continue;
            if (activity instanceof SkinCompatSupportable) ((SkinCompatSupportable) activity).applySkin();
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
                apply(activity.getWindow().getDecorView());
            }
        }
    }

    private static void apply(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) apply(group.getChildAt(i));
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
