/*
 * Computes pixel sizes for layout from the application context's display metrics and framework
 * resources: screen size, status and navigation bar heights, dp/sp/px conversions, and grid and
 * banner sizes derived from the screen width. Navigation bar height depends on hasNavigationBar,
 * which reads a framework boolean and then lets a system property read by reflection override it.
 * The methods that take an activity measure its window's decor view instead, which reports zero
 * before layout has run.
 */
package com.galtavia.libbase.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.galtavia.libbase.core.app.AppContextHolder;

import java.lang.reflect.Method;

public class ScreenUtils {
    
    /**
     * Returns a new array holding {width, height} in pixels; getScreenWidth and getScreenHeight
     * each read one slot of it.
     */
    public static int[] getAppSize() {
        int[] result = new int[2];
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        result[0] = dm.widthPixels;
        result[1] = dm.heightPixels;
        return result;
    }
    
    public static int getStatusBarHeight() {
        Resources resources = AppContextHolder.getContext().getResources();
        // getIdentifier looks the framework dimen up by name and returns 0 when no such resource
        // exists.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
    
    /**
     * Returns 0 when no bar is reported; otherwise getNavigationBarHeight runs the same check
     * again before reading the dimen.
     */
    public static int getNaviHeight() {
        if (hasNavigationBar()) {
            return getNavigationBarHeight();
        }
        return 0;
    }
    
    public static int getNavigationBarHeight() {
        Resources resources = AppContextHolder.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = 0;
        // Height stays 0 unless the framework dimen exists and a bar is reported, so callers can
        // add the result unconditionally.
        if (resourceId > 0 && hasNavigationBar()) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }
    
    /**
     * Starts from config_showNavigationBar, or false if that resource is absent. The
     * qemu.hw.mainkeys property then overrides it: "1" forces false, "0" forces true, and any
     * other value keeps the resource result.
     */
    public static boolean hasNavigationBar() {
        Resources resources = AppContextHolder.getContext().getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        try {
            // Any failure while reflecting on SystemProperties is swallowed, and the
            // resource-based answer is kept.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            
        }
        return hasNavigationBar;
        
    }
    
    public static int[] getScreenSize(AppCompatActivity mActivity) {
        int[] result = new int[2];
        View view = mActivity.getWindow().getDecorView();
        result[0] = view.getWidth();
        result[1] = view.getHeight();
        return result;
    }
    
    public static int getXRBannerHeight() {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        // Truncating division; a 1080 px wide screen gives 295.
        return (int) (dm.widthPixels / 3.66);
    }

    /**
     * Asks ImmersionBar about this activity and returns 0 for a requested landscape orientation;
     * the height itself still passes through hasNavigationBar inside getNavigationBarHeight.
     */
    public static int getNaviHeight(Activity activity) {
        if (ImmersionBar.hasNavigationBar(activity)
                && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return getNavigationBarHeight();
        }
        return 0;
    }
    
    public static int getSearchTagWidth(int num) {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        // num tags get num-1 gaps of 10dp plus 32dp of padding in total. At density 3 on 1080 px,
        // num=3 gives (1080-60-96)/3 = 308. num must be positive.
        int wantSpaceWidth = dpToPx(10) * (num - 1);
        int wantPadding = dpToPx(32);
        int width = (dm.widthPixels - wantSpaceWidth - wantPadding) / num;
        return width;
    }
    
    public static int getScreenWidthSize(AppCompatActivity mActivity) {
        return mActivity.getWindow().getDecorView().getWidth();
    }
    
    public static int dpToPx(int value) {
        // The cast truncates, so 1dp at density 2.75 becomes 2 px.
        int result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getDisplayMetrics());
        return result;
    }
    
    public static int pxToDp(int value) {
        int result = (int) (value / getDisplayMetrics().density);
        return result;
    }
    
    public static int dpToSp(int value) {
        // Two truncations apply, dp to px and then px to sp; at density and scaledDensity 3, 10dp
        // gives 30 px and then 10sp.
        int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getDisplayMetrics());
        int result = pxToSp(pxValue);
        return result;
    }
    
    public static int spToPx(int value) {
        // scaledDensity includes the user's font scale, unlike the density used by dpToPx.
        int result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getDisplayMetrics());
        return result;
    }
    
    public static int pxToSp(int value) {
        int result = (int) (value / getDisplayMetrics().scaledDensity);
        return result;
    }
    
    public static DisplayMetrics getDisplayMetrics() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics();
    }
    
    public static int getScreenWidth() {
        int[] size = getAppSize();
        return size[0];
    }
    
    public static int getScreenHeight() {
        int[] size = getAppSize();
        return size[1];
    }
    
    //传入列数,显示三列，则num=3
    public static int getDivideWidth(int num) {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        // num columns get num+1 gaps of 16dp, including both outer edges. At density 3 on 1080 px,
        // num=3 gives (1080-192)/3 = 296. num must be positive.
        int wantSpace = dpToPx(16) * (num + 1);
        int divide_width = (dm.widthPixels - wantSpace) / num;
        return divide_width;
    }
    
    public static int getBannerHeight() {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        int want_divide_width = dm.widthPixels;
        // One third of the width, truncated; 1080 gives 360.
        return want_divide_width / 3;
    }
    
    public static int getEventBannerHeight() {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        int want_divide_width = dm.widthPixels;
        // Multiplying before dividing keeps the integer result close. At density 3 on 1080 px:
        // (1080-96)*80/343 = 78720/343 = 229.
        return (want_divide_width - dpToPx(32)) * 80 / 343;
    }
}
