/*
 * Handles a tap on a push notification while showing nothing: onCreate installs an empty view and
 * a transparent status bar, then runs handlePushIntent at once. That method makes sure the main
 * screen exists and takes the notification JSON from the intent's data URI or its extras. It hands
 * any n_extras payload to AdClickHandler as a PushBean and reports the open to JPush with the
 * message id and platform byte. The activity then finishes itself whether or not parsing
 * succeeded.
 */
package com.galtavia.ireader.jipush;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galtavia.ireader.R;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.entity.PushBean;

import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";

    /**
     * Keys read from the notification JSON; the ROM_TYPE value is passed on as the platform byte
     * for the open report.
     */
    private static final String MSG_ID = "msg_id";
    private static final String ROM_TYPE = "rom_type";
    private static final String N_TITLE = "n_title";
    private static final String N_CONTENT = "n_content";
    private static final String N_EXTRAS = "n_extras";

    // Reads the notification payload, dispatches its extras and reports the click to JPush
    private void handlePushIntent() {
        // With no MainActivity in ActivityCollector, for instance when the app was not running,
        // the main route is opened first so a screen remains after this one finishes.
        if (!ActivityCollector.get().containsActivity("MainActivity")) {
            ARouter.getInstance().build("/main/main").navigation();
        }
        String nMessage = null;
        // The URI form wins; the extras' "JMessageExtra" string is used only when there is no URI
        // or it is empty.
        Uri uri = OpenClickActivity.this.getIntent().getData();
        if (uri != null) {
            nMessage = uri.toString();
        }
        Bundle extras = this.getIntent().getExtras();
        if (TextUtils.isEmpty(nMessage) && (extras != null)) {
            nMessage = extras.getString("JMessageExtra");
        }
        LoggerManager.d(TAG, "msg content is " + nMessage);
        // With nothing to parse, the activity finishes without reporting anything.
        if (TextUtils.isEmpty(nMessage)) {
            finish();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(nMessage);
            String msgId = jsonObject.optString(MSG_ID);
            // optInt gives 0 when the key is missing, and the byte cast keeps only the low 8 bits,
            // so 257 would become 1.
            byte roomType = (byte) jsonObject.optInt(ROM_TYPE);
            String nExtrasString = jsonObject.optString(N_EXTRAS);
            // Dispatching the extras is optional; the open is still reported when n_extras is
            // absent or empty.
            if (!TextUtils.isEmpty(nExtrasString)) {
                Gson gson = new Gson();
                PushBean bean = gson.fromJson(nExtrasString, PushBean.class);
                AdClickHandler.handlePush(bean);
            }
            JPushInterface.reportNotificationOpened(this, msgId, roomType);
        } catch (Exception e) {
            LoggerManager.d(TAG, "parse notification error");
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank view serves as content, so nothing visible appears during the activity's short
        // life.
        View decorView = new View(this);
        setContentView(decorView);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init();

        // Handling runs synchronously inside onCreate, so the activity finishes during its first
        // pass through the lifecycle.
        handlePushIntent();
    }
}
