package com.galtavia.util;

import android.widget.Toast;

import com.galtavia.application.MyApplication;

/**
 * A short toast on the application's context, for code that has no screen at hand.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
