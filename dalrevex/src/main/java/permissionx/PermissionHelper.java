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


    /** Runs onGranted once every one of permissions is granted, asking the user for those that aren't. */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, Runnable onGranted) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                RequestFragment fragment = new RequestFragment();
                fragment.onGranted = onGranted;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitNow();
                fragment.requestPermissions(permissions, 1);
                return;
            }
        }
        onGranted.run();
    }

    /** A fragment without a view that receives the answer to one request, then leaves. */
    public static class RequestFragment extends Fragment {
        private Runnable onGranted;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted && onGranted != null) {
                onGranted.run();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
