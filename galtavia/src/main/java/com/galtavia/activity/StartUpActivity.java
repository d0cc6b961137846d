/*
 * Runs the splash screen, which shows a background image, the app's version name and a countdown.
 * When the countdown finishes or is tapped, message 1 goes to mHandler, which picks the next
 * screen. If the saved "islogin" value is "yes", it opens MainActivity. Otherwise, if no
 * permission subscription exists yet, it saves "isThird", asks for READ_PHONE_STATE and opens
 * LoginActivity whatever the answer. A "Login/partiesLogin" success stores the login data and
 * opens MainActivity, and any failure falls back to LoginActivity. onDestroy nulls mHandler and
 * disposes the subscription so late countdown events are dropped.
 */
package com.galtavia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.application.MyApplication;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LoginBean;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.countdownView.CountdownView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe:启动界面
 */

public class StartUpActivity extends BaseActivity {
    boolean isFirstIn = false;
    private static final long SPLASH_DELAY_MILLIS = 3000;
    private final int[] img = {R.mipmap.bng1, R.mipmap.bng2, R.mipmap.bng3, R.mipmap.bng4,
            R.mipmap.bng5, R.mipmap.bng6, R.mipmap.bng7, R.mipmap.bng8, R.mipmap.bng9,
            R.mipmap.bng10, R.mipmap.bng11, R.mipmap.bng12, R.mipmap.bng13, R.mipmap.bng14,
            R.mipmap.bng15, R.mipmap.bng16, R.mipmap.bng17, R.mipmap.bng18, R.mipmap.bng19,
            R.mipmap.bng20, R.mipmap.bng21, R.mipmap.bng22, R.mipmap.bng23};
    /**
     * Set in onSubscribe of the phone-state permission request and never cleared. The handler
     * treats a non-null value as proof the request was already made, and onDestroy disposes it.
     */
    private Disposable disposable;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown's finish and click callbacks check mHandler for null, so after this they
        // no longer send message 1.
        mHandler = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.countdown)
    CountdownView mCountdownView;
    @Override
    protected int getContentViewId() {
        // The title bar is switched off here, inside the layout lookup, and again in initViews.
        setSetTitleBar(false);
        return R.layout.activity_start_up;
    }

    @Override
    protected void initViews() {
        iv_bg.setImageDrawable(getResources().getDrawable(R.mipmap.galtavia_bj));
        setSetTitleBar(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整布局
        iv_bg.setImageDrawable(getResources().getDrawable(R.mipmap.galtavia_bj));
        // Shows the empty string if the package info could not be read.
        version.setText(getCurrentVersionName());
    }

    @Override
    protected void initDatas() {
        mCountdownView.start();
        // The finish action and a tap on the countdown both send message 1, so a tap skips the
        // rest of the wait. The null check drops either event once onDestroy has run.
        mCountdownView.setOnFinishAction(() -> {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(1);
            }
        });
        mCountdownView.setOnClickListener(view -> {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Only the third-party login result is handled; every other type is ignored.
        switch (type) {
            case "Login/partiesLogin"://第三方登录
                dismiss();
                try {
                    // The "data" string is parsed into LoginBean and also saved raw as "userdata".
                    // token and uid come from the bean, and "islogin" becomes "yes" so the next
                    // start goes straight to MainActivity. If "data" is missing, getString throws
                    // here before anything is saved, and the screen stays open.
                    LoginBean loginBean = ParseUtils.parseJsonObject(data.getString("data"), LoginBean.class);
                    CommonFunction.saveLoginInfo(this, "userdata", data.getString("data"));
                    CommonFunction.saveLoginInfo(this, "token", loginBean.getLogintoken());
                    CommonFunction.saveLoginInfo(this, "uid", loginBean.getId());
                    CommonFunction.saveLoginInfo(this, "islogin", "yes");
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Every failure, whatever its type, ends the same way: the dialog closes, the message is
        // toasted and LoginActivity opens.
        dismiss();
        DialogUtils.showShortToast(this, msg);
        goLogin();
    }

    @Override
    public void netError() {

    }

    private void goHome() {
        // finish takes the splash screen off the back stack, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void goGuide() {


    }

    private void goLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that creates the
     * activity. Only message 1 does anything.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String islogin = CommonFunction.getLoginInfo(StartUpActivity.this, "islogin");
                    // Any stored value other than "yes" takes the first-launch branch.
                    if (islogin.equals("yes")) {//第三方自动登录
                        // Example: a tap and then the countdown end send two message 1s. The first
                        // calls goHome, which finishes the activity, so isFinishing is true for
                        // the second and MainActivity is not started twice.
                        if (!StartUpActivity.this.isFinishing()) {
                            goHome();
                        }
                    } else if (disposable == null) {//第一次进手动点击登录
                        //获取IMEI
                        CommonFunction.saveLoginInfo(StartUpActivity.this, "isThird", true);
                        // Because disposable is assigned in onSubscribe, a second message 1
                        // reaching this branch finds it non-null and starts no second request.
                        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onNext(Boolean granted) {
                                        if (granted) {
                                            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                            //获取手机IMEI号
                                            String IMEI = null;
                                            try {
                                                IMEI = tm.getDeviceId();
                                            } catch (SecurityException e) {
                                                // From API 29 only privileged apps may read it.
                                            }
                                            // The IMEI, possibly null, is only logged. Granting
                                            // and denying both lead to LoginActivity.
                                            Log.e("TAG", "IMEI = " + IMEI);
                                            showDialog("请稍后...");
                                            goLogin();
                                        } else {
                                            goLogin();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHandler != null) {
                mHandler.removeCallbacks(() -> finish());
            }
            // Returning true consumes Back, so the user cannot leave the splash screen with it and
            // the countdown keeps running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        // hide status bar
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            // API levels 12 to 18 get only HIDE_NAVIGATION; level 11 and below are left unchanged.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE_STICKY keeps the navigation and status bars hidden after a swipe briefly
            // reveals them, instead of clearing the flags on the first touch.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }
    public static String getCurrentVersionName() {
        // Static so it can run without an activity; it reads the package through the application
        // context.
        PackageInfo info = getPackageInfo();

        String curVersionName = "";
        // Falls back to "" when getPackageInfo returned null.
        if (info != null) {
            curVersionName = info.versionName;
        }

        return curVersionName;
    }

    public static PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            // Looks up this app's own package with flags 0. NameNotFoundException is only printed,
            // and null is returned.
            info = MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return info;
    }
}
