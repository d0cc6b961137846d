/* Stand-in for RxPermissions (not served). Each request answers at once whether every named
 * permission is granted now; it shows no system dialog. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }
}
