/*
 * Shows a text message in a custom centered layout through one shared Toast and cancels it after
 * the requested number of milliseconds. Each call cancels the pending hide from the previous call,
 * so a new message gets its full time. Calls with a non-Activity context show nothing.
 */
package com.galtavia.util.commom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galtavia.R;

public class CustomToast {

    /**
     * Created on the first call and reused afterwards, so messages replace each other instead of
     * queueing up.
     */
    private static Toast mToast;
    private static Handler mHandler = new Handler();
    /**
     * Posted on mHandler after each show. It waits a further 200 ms and then cancels whichever
     * toast is current.
     */
    private static Runnable r = new Runnable() {
        public void run() {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mToast.cancel();
        }
    };

    public static void showToast(final Context mContext, String text, int duration) {

        // The layout inflater comes from the Activity, so any other kind of context is silently
        // ignored.
        if (mContext instanceof Activity) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout, null);
            try {
                TextView tv = (TextView) layout.findViewById(R.id.text);
                // Drops the pending cancel from an earlier call so it cannot hide this new message
                // early.
                mHandler.removeCallbacks(r);
                if (mToast != null) {
                    tv.setText(text);// 改变toast的信息
                    // A freshly inflated layout is set each time, so the text set on tv just above
                    // is the text shown.
                    mToast.setView(layout);// 改变toast的布局
                } else {
                    mToast = new Toast(mContext);
                    mToast.setDuration(Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.setView(layout);
                    tv.setText(text);
                }

                // The hide is scheduled duration ms ahead, plus the runnable's 200 ms pause. It
                // can cut the toast short of LENGTH_LONG, but the system may hide the toast before
                // a longer duration runs out.
                mHandler.postDelayed(r, duration);

                mToast.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
