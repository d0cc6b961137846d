package com.galtavia.permissions;

import android.app.Activity;
import android.os.Environment;

import com.galtavia.util.ToastUtil;

/**
 * Checks of what the app needs from the device before it stores books.
 */
public class CheckPermissions {
    private final Activity activity;

    private CheckPermissions(Activity activity) {
        this.activity = activity;
    }

    public static CheckPermissions getInstance(Activity activity) {
        return new CheckPermissions(activity);
    }

    /** Tells the user when there is no mounted storage to keep books on. */
    public boolean checkSdCard() {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!mounted) {
            ToastUtil.showToast("未检测到存储卡，书籍将无法缓存");
        }
        return mounted;
    }
}
