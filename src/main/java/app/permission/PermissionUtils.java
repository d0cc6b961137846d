/*
 * Wraps Android runtime permission checks and requests in static helpers and interprets the arrays
 * that a permission-result callback hands back. Single-permission requests wrap the name in a
 * one-element array and delegate to the array overloads. Those go to ActivityCompat for an
 * Activity or to the Fragment itself. wasPermissionGranted and noPermissionDenied read parallel
 * names and results arrays, matching them by index.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    private PermissionUtils() {
        // Throwing blocks instantiation even through reflection, since every member is static.
        throw new AssertionError();
    }

    /**
     * Check whether the caller has been granted <code>permission</code>.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param requestCode The request code passed in {@link ActivityCompat#requestPermissions(
     *                    Activity, String[], int)}
     */
    public static void requestPermission(@NonNull Activity activity, @NonNull String permission,
                                         @IntRange(from = 0) int requestCode) {
        requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * @param requestCode The request code passed in {@link Fragment#requestPermissions(
     *                    String[], int)}.
     */
    public static void requestPermission(@NonNull Fragment fragment, @NonNull String permission,
                                         @IntRange(from = 0) int requestCode) {
        requestPermissions(fragment, new String[]{permission}, requestCode);
    }

    /**
     * @param requestCode The request code passed in {@link ActivityCompat#requestPermissions(
     *                    Activity, String[], int)}
     */
    public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions,
                                          @IntRange(from = 0) int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * @param requestCode The request code passed in {@link Fragment#requestPermissions(
     *                    String[], int)}.
     */
    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions,
                                          @IntRange(from = 0) int requestCode) {
        // Asking the Fragment rather than its Activity routes the result to the Fragment's own
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * 检查是否成功授予了某个权限
     */
    public static boolean wasPermissionGranted(@NonNull String permission,
                                               @NonNull String[] grantedPermissions, @NonNull int[] grantResults) {
        // Index i of grantedPermissions pairs with index i of grantResults, so grantResults must
        // be at least as long. Empty arrays return false, and a name listed twice returns true if
        // any of its entries was granted.
        for (int index = 0, length = grantedPermissions.length; index < length; index++) {
            if (permission.equals(grantedPermissions[index])
                    && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查没有任何一个权限被禁止
     */
    public static boolean noPermissionDenied(@NonNull String[] checkedPermissions,
                                             @NonNull String[] grantedPermissions, @NonNull int[] grantResults) {
        // A checked name missing from the results counts as not denied, and empty arrays return
        // true. For checked [A] with names [A, B] and results [granted, denied], B is ignored and
        // the answer is true.
        for (int i = 0, length1 = grantedPermissions.length; i < length1; i++) {
            for (int j = 0, length2 = checkedPermissions.length; j < length2; j++) {
                if (checkedPermissions[j].equals(grantedPermissions[i])
                        && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }
}
