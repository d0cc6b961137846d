/*
 * Runs a settings screen with two switches whose states are saved as "true" or "false" strings in
 * shared preferences. Its other rows open the feedback, about and user-notice pages and the app
 * store entry, and start an update check, a share popup and a cache wipe. The night switch also
 * writes the system screen brightness; on API 23 and up it first checks for the write-settings
 * permission. The cache wipe runs on a worker thread and reports back through a Handler on the
 * main thread.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.WebPage;
import com.galtavia.fragment.UpdateDialogFragment;
import com.galtavia.util.BookUtil;
import com.galtavia.util.FileUtils;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.popupWindow.SharePopupWindow;

import org.json.JSONObject;

public class SetActivity extends BaseActivity {
    /**
     * This is the preference key for the flow-data switch; its value is stored as the string
     * "true" or "false".
     */
    public static final String FLOWDATA = "FLOWDATA";
    public static final String SET_NIGHT = "SET_NIGHT";
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.sbtn_night)
    SwitchButton sbtn_night;
    @Bind(R.id.sb_flowdata)
    SwitchButton sbFlowData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("设置");
        String flowdata = SharedPreferencesUtils.getData(this, FLOWDATA);

        // Only an exact "true" turns the switch on; no stored value, or any other value, leaves it
        // off.
        if (flowdata != null && flowdata.equals("true")) {
            sbFlowData.setChecked(true);
        } else {
            sbFlowData.setChecked(false);
        }
        String set_night = SharedPreferencesUtils.getData(this, SET_NIGHT);
        if (set_night != null && set_night.equals("true")) {
            sbtn_night.setChecked(true);
        } else {
            sbtn_night.setChecked(false);
        }
    }

    @Override
    protected void initDatas() {
        // Switch positions are set in initViews before this listener is attached, so they do not
        // call setNight or save anything.
        sbtn_night.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            try {
                // From API 23 on, writing system settings needs a grant from the user. Without it,
                // the user is sent to the system grant screen for this app, and this toggle writes
                // neither the brightness nor the preference.
                if (Build.VERSION.SDK_INT >= 23) {

                    if (Settings.System.canWrite(this)) {
                        setNight(isChecked);
                    } else {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    setNight(isChecked);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // This switch only saves its state; nothing else on this screen reads it.
        sbFlowData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPreferencesUtils.saveData(SetActivity.this, FLOWDATA, "true");
            } else {
                SharedPreferencesUtils.saveData(SetActivity.this, FLOWDATA, "false");
            }
        });
    }

    /**
     * Sets the system screen_brightness to 1 when on and 200 when off, on that setting's 0 to 255
     * scale. notifyChange then tells observers of that setting's URI. The caller checks the
     * write-settings permission first.
     */
    public void setNight(boolean isChecked) {
        if (isChecked) {
            Uri uri = Settings.System.getUriFor("screen_brightness");
            Settings.System.putInt(getContentResolver(), "screen_brightness", 1);
            getContentResolver().notifyChange(uri, null);
            SharedPreferencesUtils.saveData(SetActivity.this, SET_NIGHT, "true");

        } else {
            SharedPreferencesUtils.saveData(SetActivity.this, SET_NIGHT, "false");
            Uri uri1 = Settings.System.getUriFor("screen_brightness");
            Settings.System.putInt(getContentResolver(), "screen_brightness", 200);
            getContentResolver().notifyChange(uri1, null);

        }
    }

    /**
     * Handles all eight clickable views by id; any other id falls to default and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.rl_clear, R.id.tv_feedback, R.id.tv_about, R.id.tv_score, R.id.tv_share, R.id.tv_checkupdate, R.id.tv_user_xuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedBackListActivity.class));
                break;

            case R.id.tv_score:
                try {
                    // The market: link is opened by whichever app store is installed. If none
                    // handles it, startActivity throws ActivityNotFoundException, which is caught
                    // and shown as a toast.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    DialogUtils.showShortToast(this, "您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;

            case R.id.tv_about:
                // WebActivity receives a display title under "name" and the page key under
                // "en_title".
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "关于")
                        .putExtra("en_title", WebPage.ABOUT.getName()));
                break;

            case R.id.tv_checkupdate:
                // Registering starts an update check, and its result comes back to
                // updateManagerListener below.
                PgyUpdateManager.register(this, updateManagerListener);
                break;
            case R.id.tv_user_xuzhi:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "用户须知")
                        .putExtra("en_title", WebPage.USER_KNOWLEDGE.getName()));
                break;

            case R.id.tv_share:
                // The share title, intro text and link are fixed here.
                SharePopupWindow sharePopupWindow = new SharePopupWindow(this)
                        .setTitle("有毒")
                        .setIntro("克苏鲁、原创小说阅读基地")
                        .setUrl("https://www.pgyer.com/APP_SHORT_ID");
                sharePopupWindow.show(this);
                break;
            case R.id.rl_clear:
                // The progress dialog opened here is closed by the handler once the worker thread
                // sends message 0.
                showDialog("清除中...");
                // File deletion runs off the main thread. Each preference entry below is per user,
                // keyed by a prefix plus the current uid, and is set to an empty string rather
                // than removed.
                new Thread(() -> {
                    try {
                        FileUtils.delete(BookUtil.cachedPath);
                        FileUtils.delete(TestReadUtils.basePath);
                        SharedPreferencesUtils.saveData(this, ("BOOKSHELFFRAGMENT_ADVERTISEMENT_" + CommonFunction.getUid(this)), "");
                        SharedPreferencesUtils.saveData(this, ("BOOKSHELFFRAGMENT_DATA_" + CommonFunction.getUid(this)), "");
                        SharedPreferencesUtils.saveData(this, ("BOOKSHELFFRAGMENT_DATA2_" + CommonFunction.getUid(this)), "");
                        SharedPreferencesUtils.saveData(this, ("GROUPACTIVITY_DATA_" + CommonFunction.getUid(this)), "");
                        // Adds a fixed two-second wait after the deletes, before success is
                        // reported.
                        Thread.sleep(2000);

                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * This Handler is created with the activity on the main thread, so handleMessage runs there
     * and can touch the UI. The only code it handles is 0, which the cache wipe sends when it
     * ends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismiss();
                    DialogUtils.showShortToast(SetActivity.this, "清除成功");
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Receives the result of the update check started from tv_checkupdate; when no update is
     * available, nothing is shown.
     */
    UpdateManagerListener updateManagerListener = new UpdateManagerListener() {
        @Override
        public void onNoUpdateAvailable() {

        }

        @Override
        public void onUpdateAvailable(String result) {
            // Any parse or display error is logged, and no dialog appears.
            try {
                final AppBean appBean = getAppBeanFromString(result);
                // The update dialog takes the download address and the release notes from the
                // parsed result.
                UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(appBean.getDownloadURL(), appBean.getReleaseNote());
                updateDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog_NoActionBar_MinWidth);
                // Because it is not cancelable, neither the back key nor a tap outside closes it;
                // only its own controls can.
                updateDialogFragment.setCancelable(false);
                updateDialogFragment.show(getSupportFragmentManager(), "updateDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The screen sends no network requests of its own, so these three callbacks are left empty.
     */
    @Override
    protected void success(JSONObject data, String type, boolean flag) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}
