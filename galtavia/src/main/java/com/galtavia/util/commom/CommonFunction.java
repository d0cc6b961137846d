/*
 * Static helpers shared across screens. They read and write login fields in the "user_login_file"
 * preferences, where saveLoginInfo writes what the getters, isLogin and clearLogin later read or
 * wipe. They apply the stored language choice, show or hide the soft keyboard, and measure or
 * delete the app's cache folders listed in mFile. Other helpers turn epoch-second timestamps into
 * relative or formatted text, convert between dp and px, dim the window behind a PopupWindow, and
 * launch the system file picker.
 */
package com.galtavia.util.commom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.galtavia.util.cache.ACache;
import com.galtavia.util.cache.DataCleanManager;
import com.galtavia.util.cache.SharedPreferencesUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonFunction {

    private static ACache cache;
    /**
     * Four folders: the app's internal cache, databases and files directories plus its external
     * cache. The size and cleanup helpers all index this array from 0 to 3.
     */
    static final String[] mFile = {
            "/data/data/com.galtavia/cache",//包名data缓存
            "/data/data/com.galtavia/databases" ,//包名data缓存
            "/data/data/com.galtavia/files",//包名file缓存
            "/mnt/sdcard/android/data/com.galtavia/cache",//sd包名缓存
    };
    Context context;

    public CommonFunction(Context context) {
        this.context = context;
    }

    /**
     * 设置语言
     */
    public static void configLanguage(Context context) {
        // Only the stored values "simplified_chinese" and "english" change the locale; any other
        // value leaves the current locale as it is before updateConfiguration applies the
        // configuration.
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        String mLanguage = SharedPreferencesUtils.getData(context, "local_language");
        switch (mLanguage) {
            case "simplified_chinese":
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "english":
                config.locale = Locale.ENGLISH;
                break;
        }

        resources.updateConfiguration(config, dm);
    }

    public static String getLoginInfo(Context context, String key) {
        // Reads from the "user_login_file" preferences in mode 0, the same file saveLoginInfo
        // writes to.
        return SharedPreferencesUtils.getDatasFromSharedPreferences(context, "user_login_file", 0, key);
    }

    public static String getUid(Context context) {

        // Returns an empty string when no uid has been saved yet.
        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getString("uid", "");
    }

    public static String getToken(Context context) {

        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getString("token", "");
    }

    public static String getPenName(Context context) {
        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getString("penName", "");
    }


    public static boolean getThird(Context context) {

        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getBoolean("isThird", false);
    }

    public static String getStatus(Context context) {

        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getString("status", "");
    }


    public static boolean isPush(Context context) {

        // Defaults to true, so push counts as on until a false value is saved.
        return SharedPreferencesUtils.getSharedPreferences(context, "user_login_file", 0).getBoolean("isPush", true);
    }

    /**
     * 保存登录用户信息
     */
    public static void saveLoginInfo(Context context, String key, String value) {
        // Stores into "user_login_file", so the getters above and isLogin read back what is
        // written here.
        SharedPreferencesUtils.saveData(context, key, value, "user_login_file");
    }

    /**
     * 保存登录用户信息
     */
    public static void saveLoginInfo(Context context, String key, boolean value) {
        SharedPreferencesUtils.saveData(context, key, value, "user_login_file");
    }

    /**
     * 清空用户登录信息
     */
    public static void clearLogin(Context context) {
        // Removes every key in the login file, is_login included. commit writes synchronously, so
        // the data is gone when this method returns.
        SharedPreferences preferences = context.getSharedPreferences("user_login_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public static String getLanguageVersion(Context context) {
        String language;
        // An explicit stored choice wins. Otherwise the system locale decides: an English language
        // code gives "v_en", and every other locale ends up with "v_vhn".
        String mLanguage = SharedPreferencesUtils.getData(context, "local_language");
        Locale locale = context.getResources().getConfiguration().locale;
        switch (mLanguage) {
            case "simplified_chinese":
                language = "v_vhn";
                break;
            case "english":
                language = "v_en";
                break;
            default:
                if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
                    language = "v_en";
                } else if (locale == Locale.SIMPLIFIED_CHINESE) {
                    language = "v_vhn";
                } else {
                    language = "v_vhn";
                }
                break;
        }

        return language;
    }

    public static boolean hideSoft(Activity context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
// 得到InputMethodManager的实例，关闭软键盘
        View focus = context.getCurrentFocus();
        // Returns false without touching the keyboard when no view in the activity has focus,
        // because a window token is needed to hide it.
        if (focus == null) return false;
        imm.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }

    public static boolean showSoft(Activity context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than shows, so calling this while the keyboard is already up can hide it,
        // yet the method still reports true.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
        return true;
    }

    /**
     * 获取Acache缓存大小
     */
    public static String getAcacheSize() {
        // "0M" is what callers get when any folder size lookup throws.
        String mAcacheSize = "0M";
        try {
            // Sums the raw sizes of all four mFile folders before a single formatting into a
            // human-readable string.
            double sizes = DataCleanManager.getFolderSize(new File(mFile[0])) + DataCleanManager.getFolderSize(new File(mFile[1])) + DataCleanManager.getFolderSize(new File(mFile[2])) + DataCleanManager.getFolderSize(new File(mFile[3]));
            mAcacheSize = DataCleanManager.getFormatSize(sizes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mAcacheSize;
    }


    public static void clearAcache() {
        // The true flag is passed for each of the four folders in the same order that
        // getAcacheSize measures them.
        DataCleanManager.deleteFolderFile(mFile[0], true);
        DataCleanManager.deleteFolderFile(mFile[1], true);
        DataCleanManager.deleteFolderFile(mFile[2], true);
        DataCleanManager.deleteFolderFile(mFile[3], true);
        try {
            getAcacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cleandate(Context context) {
        // Hands all four cache folders to DataCleanManager along with the context.
        DataCleanManager.cleanApplicationData(context, mFile[0], mFile[1], mFile[2],mFile[3]);

    }

    /**
     * 为view设置按下时的背景色
     *
     * @param context 上下文
     * @param view    要实现背景色的item
     * @param oldColor 抬起后的颜色
     * @param newColor 压后的颜色
     */
    public static void setSelectorColor(final Context context, final View view, final int oldColor, final int newColor) {
        // oldColor and newColor are color resource ids resolved through ContextCompat. Returning
        // false leaves the touch unconsumed, so click listeners on the view still fire. This
        // replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setBackgroundColor(ContextCompat.getColor(context, newColor));
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    public static String getTime(long time, String format) {
        String strTime;
        // time is in epoch seconds. For example, now minus time equal to 125 gives 125 / 60 = 2
        // and "2分钟前", and 3700 gives 3700 / 3600 = 1 hour. Gaps of a day or more, zero gaps and
        // future times fall through to the absolute format.
        long now = System.currentTimeMillis() / 1000l;
        long times = now - time;
        if (times > 0) {
            if (times < 60) {
                strTime = times + "秒前";
            } else if (times < 60 * 60) {
                times = times / 60;
                strTime = times + "分钟前";
            } else if (times < 60 * 60 * 24) {
                times = times / 60 / 60;
                strTime = times + "小时前";
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // Multiplied by 1000 because Date expects milliseconds while time is in seconds.
                strTime = sdf.format(new Date(time * 1000l));
            }
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            strTime = sdf.format(new Date(time * 1000l));
        }
        return strTime;
    }

    public static String getTime(String time) {
        // Empty input yields ""; text that is not a whole number makes Long.parseLong throw
        // NumberFormatException.
        if (ValidationUtils.isEmpty(time)) return "";
        return getTime(Long.parseLong(time), "yyyy.MM.dd");
    }

    public static String getTime(String time, String fomat) {
        if (ValidationUtils.isEmpty(time)) return "";
        return getTime(Long.parseLong(time), fomat);
    }

    public static String getTime_day(String times, String format) {
        // Always formats the absolute date; times is parsed without an emptiness check, so ""
        // throws NumberFormatException.
        long time = Long.parseLong(times);
        long now = System.currentTimeMillis() / 1000l;
        long dTime = now - time;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time * 1000l));

    }

    /**
     * 时间转换
     *
     * @param time        要转换的string类型的时间
     * @param formatStart 要转换的时间格式
     * @param formatEnd   转换后的时间格式
     * @return 返回转换后的string类型的时间
     */
    public static String timeSwitch(String time, String formatStart, String formatEnd) {
        // Returns "" both for empty input and when time does not parse with formatStart, since the
        // ParseException is only printed.
        if (ValidationUtils.isEmpty(time)) return "";

        SimpleDateFormat sdf1 = new SimpleDateFormat(formatStart);
        String s = "";
        try {
            Date date = sdf1.parse(time);
            SimpleDateFormat sdf2 = new SimpleDateFormat(formatEnd);
            s = sdf2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * 显示PopupWindow时调暗背景，关闭后恢复
     */
    public static void setAlpha(final Context context, PopupWindow popupWindow) {
        // context must be an Activity, or the cast throws. The window is dimmed to half opacity,
        // and the dismiss listener below restores full opacity. Any earlier dismiss listener on
        // the popup is replaced.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public static void hiddensoft(final Context context, final View view) {
        // Returns the result of hideSoftInputFromWindow, so the touch is consumed (and the view's
        // own touch handling skipped) only when the keyboard was actually hidden. context must be
        // an Activity for the focus lookup.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = ((Activity) context).getCurrentFocus();
                if (focus == null) return false;
                return imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        });
    }

    //判断登陆状态
    public static boolean isLogin(Context context) {
        // Only the exact stored string "yes" counts as logged in; a missing value or any other
        // string reads as logged out.
        String status = getLoginInfo(context, "is_login");
        return "yes".equals(status);
    }


    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10.5 dp at density 3.0
        // gives 31.5 + 0.5 = 32.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 打开系统文件选择器
     *
     * @param activity 使用的界面
     */
    public static void openSystemFile(Activity activity, int requestCode) {
        // 使用系统文件管理器打开文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream. The pick comes back through onActivityResult with requestCode.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Shows a toast instead of crashing when no activity can handle the intent or the
            // launch throws.
            DialogUtils.showLongToast(activity, "没有正确打开文件管理器");
        }
    }

}
