/* Stand-in for skin-support-appcompat's SkinAppCompatDelegateImpl (not served). The real one swaps
 * AppCompat's view inflation for the skin inflaters; here the activity keeps AppCompat's own delegate,
 * and skinning reaches the views that are skinnable classes themselves. */
package androidx.appcompat.app;

import android.app.Activity;

public final class SkinAppCompatDelegateImpl {
    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        return AppCompatDelegate.create(activity, callback);
    }
}
