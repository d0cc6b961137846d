package com.galtavia.libbase.utils.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry to the app's image loads: the generated GlideRequests behind the MyGlideRequest shorthands
 * (server path, placeholder for the day or night theme, crop and fade).
 */
public class MyGlideApp {

    public static MyGlideRequest with(Context context) {
        return new MyGlideRequest(GlideApp.with(context));
    }

    public static MyGlideRequest with(Activity activity) {
        return new MyGlideRequest(GlideApp.with(activity));
    }

    public static MyGlideRequest with(FragmentActivity activity) {
        return new MyGlideRequest(GlideApp.with(activity));
    }

    public static MyGlideRequest with(Fragment fragment) {
        return new MyGlideRequest(GlideApp.with(fragment));
    }

    public static MyGlideRequest with(View view) {
        return new MyGlideRequest(GlideApp.with(view));
    }
}
