/* Stand-in for skin-support-appcompat's SkinAppCompatDelegateImpl (not served). The real one swaps
 * AppCompat's view inflation for the skin inflaters; here the activity keeps AppCompat's own delegate,
 * one per activity, and skinning reaches the views that are skinnable classes themselves. */
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
