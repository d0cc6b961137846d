/*
 * Static entry points for short and long toasts routed through CustomToast, pretty-printed
 * error-level logging of JSON text, a status bar height lookup, and a full-screen, non-titled
 * loading dialog that shows a message and is returned to the caller to dismiss.
 */
package com.galtavia.util.commom;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtavia.R;

import org.json.JSONTokener;

public class DialogUtils {

    private static PopupWindow mPopupWindow;
    private static PopupWindow mPullPopupWindow;
    private static String content = "";

    public static void showShortToast(Context ctx, String msg) {
        new CustomToast();
        // Short toasts last 2000 ms and long toasts 5000 ms; both rely on CustomToast, which needs
        // an Activity context to show anything.
        CustomToast.showToast(ctx, msg, 2000);
    }

    public static void showLongToast(Context ctx, String msg) {
        new CustomToast();
        CustomToast.showToast(ctx, msg, 5000);
    }

    public static void showLog(String key, String value) {
        try {
            // JSONTokener parses value into a JSON object, array or literal, whose toString is
            // logged. Text that fails to parse is not logged; the exception's stack trace is
            // printed instead.
            Log.e(key, new JSONTokener(value).nextValue().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension and returns 0 when the resource is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static Dialog showDialog(Context context, String msg) {

        // The dialog is shown before it is returned, so the caller only keeps the reference in
        // order to dismiss it. It stays non-cancellable by outside touches, and the setting takes
        // effect even though it is applied after show.
        Dialog activityDialog = new Dialog(context, R.style.StyleTransparent);
        activityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activityDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityDialog.setContentView(R.layout.dialog_loading);
        TextView dialog_text = (TextView) activityDialog.findViewById(R.id.tipTextView);
        dialog_text.setText(msg);
        activityDialog.show();
        activityDialog.setCanceledOnTouchOutside(false);
        return activityDialog;
    }
}
