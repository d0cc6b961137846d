package permissionx;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {

    /** Create fragment builder.
     * @param fragment The Fragment
     * @return PermissionBuilder
     */
    public static PermissionBuilder createFragmentBuilder(Fragment fragment) {
        // Each call makes a new builder, so requests never share state.
        return new PermissionBuilder(fragment);
    }

    /** Create activity builder.
     * @param activity The Activity
     * @return PermissionBuilder
     */
    public static PermissionBuilder createActivityBuilder(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    /** Is permission's grant state.
     * @param context The Context
     * @param permission The Permission
     * @return Boolean
     */
    public static boolean isGranted(Context context, String permission) {
        // Only PERMISSION_GRANTED counts as granted; any other result returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
