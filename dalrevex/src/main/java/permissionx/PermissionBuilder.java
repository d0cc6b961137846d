package permissionx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A permission request about to be made from a fragment or an activity. */
public class PermissionBuilder {
    private final Fragment fragment;
    private final FragmentActivity activity;

    public PermissionBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionBuilder(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }
}
