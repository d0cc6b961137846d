/*
 * Runs the app's launch screen. On first run it shows a privacy dialog that must be agreed to
 * before UMConfigure starts and storage permission is asked; later runs go straight to the
 * permission request. The permission result asks the presenter for an "open_screen" ad, and
 * onAdDataLoaded picks the source by type: the TTAdNative splash, the SplashAD splash, or the
 * presenter's own ad shown with a five-second countdown. Success, skip, failure and timeout paths
 * lead to jumpToMain, which opens /main/main and finishes; onDestroy cancels the countdown and
 * pending handler posts.
 */
package com.galtavia.libservice.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.orhanobut.hawk.Hawk;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.ad.AdInitializer;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.UserInfoManager;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.mvp.contract.SplashContract;
import com.galtavia.libservice.mvp.presenter.SplashPresenter;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.ui.dialog.WelcomeDialog;

import java.util.concurrent.TimeUnit;

@Route(path = "/service/splash")
public class SplashActivity extends BasePresenterActivity<SplashPresenter> implements SplashContract.SplashView {
    @BindView(R2.id.m_splash_cl)
    ConstraintLayout mSplashCl;
    @BindView(R2.id.m_logo_iv)
    ImageView mLogoIV;
    @BindView(R2.id.screen_iv)
    ImageView mScreenIv;
    @BindView(R2.id.m_skip_tv)
    TextView mSkipTv;
    @BindView(R2.id.m_addShell_tv)
    TextView mAddShellTv;
    @BindView(R2.id.m_splash_container)
    FrameLayout mSplashContainer;
    private TTSplashAd ttSplashAd;
    private SplashAD qqSplashAd;

    /**
     * Passed to loadSplashAd as its timeout, so the TTAdNative request gets 3000 ms before
     * onTimeout sends the user on.
     */
    private static final int splashDelayMs = 3000;
    /**
     * Mirrors the Hawk key "isInit", which reads true until the welcome dialog has been agreed to.
     */
    private Boolean isInitialized;
    private TTAdNative ttAdNative;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Minimum time the SplashAD path keeps this screen up after a failed load; see onNoAD.
     */
    private int adTimeoutMs = 3000;
    /**
     * Set when the SplashAD request starts, so onNoAD can measure how long loading took.
     */
    private long adRequestStartTime;
    private String ttCodeId = "YOUR_TT_CODE_ID";
    private CountDownTimer skipCountDownTimer;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initUserData() {
        super.initUserData();
        // User info is refreshed only when TokenManager holds a token.
        if (TokenManager.getInstance().getToken() != null) {
            UserInfoManager.getInstance().refreshUserInfo();
        }
    }

    @Override
    protected void initViews() {
        showWelcomeOrPermission();
    }

    @Override
    protected void onDestroy() {
        if (ttSplashAd != null) {
            ttSplashAd = null;
        }
        if (qqSplashAd != null) {
            qqSplashAd = null;
        }
        // Cancelling the countdown and clearing every pending post stops a late jumpToMain from
        // opening the main screen again after this activity is gone.
        if (skipCountDownTimer != null) {
            skipCountDownTimer.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadTtSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttCodeId) //广告位id
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The third argument is the load timeout in milliseconds; both onError and onTimeout fall
        // back to the main screen.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                LoggerManager.d(TAG,String.valueOf(message));
                jumpToMain();
            }

            @MainThread
            @Override
            public void onTimeout() {
                LoggerManager.d(TAG, "开屏广告加载超时");
                jumpToMain();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LoggerManager.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                ttSplashAd = ad;
                showLogoScreen();
                View view = ad.getSplashView();
                // The ad view is attached only if the container still exists and the activity is
                // not finishing; otherwise it moves on to the main screen.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);

                } else {
                    jumpToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LoggerManager.d(TAG, "onAdClicked：开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LoggerManager.d(TAG, "onAdShow:开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        LoggerManager.d(TAG, "onAdSkip:开屏广告跳过");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        LoggerManager.d(TAG, "onAdTimeOver:开屏广告倒计时结束");
                        jumpToMain();
                    }
                });
                //增加下载监听
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Limits the "downloading" toast to the first progress callback, because
                        // onDownloadActive repeats while bytes arrive; the other states toast on
                        // every call.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                ToastUtils.showShort("下载中...");
                                hasShow = true;
                            }

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            ToastUtils.showShort("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            ToastUtils.showShort("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            ToastUtils.showShort("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            ToastUtils.showShort("安装完成...");
                        }
                    });
                }

            }
        }, splashDelayMs);
    }

    /**
     * Hides the full-size image and shows the logo on a white background; called once a TTAdNative
     * or SplashAD ad has loaded.
     */
    private void showLogoScreen() {
        mScreenIv.setVisibility(View.GONE);
        mLogoIV.setVisibility(View.VISIBLE);
        mSplashCl.setBackgroundResource(R.color.white);
    }

    private void loadQqSplashAd(final Activity activity, final ViewGroup adContainer, final String posID, final SplashADListener adListener) {
        // This start time feeds the remaining-delay calculation in onNoAD.
        adRequestStartTime = System.currentTimeMillis();
        qqSplashAd = createQqSplashAd(activity, posID, adListener, 0);
        // 拉取并展示广告
        qqSplashAd.fetchAndShowIn(adContainer);
    }

    private void showWelcomeOrPermission() {
        // Hawk returns the default true when "isInit" was never stored, so a fresh install gets
        // the dialog.
        isInitialized = Hawk.get("isInit", true);
        if (isInitialized) {
            //弹出欢迎弹窗
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new WelcomeDialog(this, new WelcomeDialog.PrivacyListener() {
                        @Override
                        public void onDisagree() {
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onAgree() {
                            // Storing false makes later launches skip the dialog; UMConfigure and
                            // the /push/service route start only after agreement.
                            isInitialized = false;
                            Hawk.put("isInit", false);
                            //初始化友盟
                            initUmeng();
                            ARouter.getInstance().build("/push/service").navigation();
                            requestStoragePermission();
                        }
                    }))
                    .show();
        } else {
            requestStoragePermission();
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color.transparent).
                //隐藏状态栏和底部导航
                        hideBar(BarHide.FLAG_HIDE_BAR).init();
        Intent intent = getIntent();
        // When this activity is not the task root and was started by a launcher MAIN intent, the
        // app already has a task, so finishing returns the user to it instead of running the
        // splash flow again.
        if (!isTaskRoot()) {
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                String action = intent.getAction();
                if (action != null && action.equals(Intent.ACTION_MAIN)) {
                    finish();
                }
            }
        }

    }

    @SuppressLint("checkResult")
    private void requestStoragePermission() {
        // The result waits one second before onStoragePermissionResult runs, and bindToLifecycle
        // ends the subscription when the activity's lifecycle ends; an error only shows a toast.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .delay(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onStoragePermissionResult,
                        throwable ->
                                ToastUtils.showShort(throwable.getMessage())

                );
    }

    /**
     * @param activity    广告展示的activity
     * @param posID       广告ID
     * @param adListener  广告监听类
     * @param fetchDelay  广告拉取延迟时间
     * @return SplashAD   广告类
     */
    protected SplashAD createQqSplashAd(Activity activity, String posID, SplashADListener adListener, Integer fetchDelay) {
        // Null becomes 0 so the Integer unboxes in the SplashAD constructor.
        if (fetchDelay == null) {
            fetchDelay = 0;
        }
        return new SplashAD(activity, posID, adListener, fetchDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        // isResumed is true here only if onAdFinished set it while the activity was paused; in
        // that case the deferred jump to the main screen happens now.
        if (isResumed) {
            onAdFinished();
        }
        isResumed = true;
        super.onResume();
    }

    public boolean isResumed = false;

    /**
     * If the SplashAD closes while the activity is in front, it jumps at once; if it closes while
     * paused, it only sets the flag, and the next onResume sees it and jumps.
     */
    private void onAdFinished() {
        if (isResumed) {
            jumpToMain();
        } else {
            isResumed = true;
        }
    }

    /**
     * Forwards the launch intent's data URI as the "uri" extra, or "" when there is none, so a
     * link that opened the app reaches the main screen.
     */
    public void jumpToMain() {
        ARouter.getInstance().build("/main/main")
                .withString("uri", getIntent().getData() == null ? "" : getIntent().getData().toString())
                .navigation();
        finish();
    }

    private void initTtAds() {
        // ttAdNative must exist before loadTtSplashAd calls loadSplashAd on it.
        ttAdNative = AdInitializer.INSTANCE.createAdNative(getApplicationContext());
        loadTtSplashAd();
    }

    private void loadQqAd() {
        loadQqSplashAd(this, mSplashContainer, "YOUR_GDT_POS_ID", new SplashADListener() {
            private void skipToMain() {
                jumpToMain();
            }

            @Override
            public void onADDismissed() {
                LoggerManager.d("AD_DEMO", "SplashADDismissed");
                onAdFinished();
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                showLogoScreen();
                LoggerManager.d("AD_DEMO", "SplashADFetch expireTimestamp: " + expireTimestamp + ", eCPMLevel = " + qqSplashAd.getECPMLevel() + ", ECPM: " + qqSplashAd.getECPM() + ", testExtraInfo:" + qqSplashAd.getExtraInfo().get("mp"));
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onNoAD(AdError adError) {
                LoggerManager.d("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
                /* 如果加载广告失败，则直接跳转 */
                long alreadyDelayMills = System.currentTimeMillis() - adRequestStartTime;//计算已经加载的时间
                // Example: a failure after 1200 ms waits another 1800 ms, so the screen stays
                // about 3000 ms in all; a failure after 4000 ms jumps at once.
                long shouldDelayMills = alreadyDelayMills > adTimeoutMs ? 0 : adTimeoutMs - alreadyDelayMills;//计算还需要延时的时间
                mainHandler.postDelayed(this::skipToMain, shouldDelayMills);
            }
        });
    }

    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "channel"
                , UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void onSkipClicked(View view) {
        jumpToMain();
    }

    private void onAdImageClicked(FloatingAd screedBean, View view) {
        jumpToMain();
        AdClickHandler.handleClick(screedBean);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onSkipAd() {
        jumpToMain();

    }

    private void onStoragePermissionResult(Boolean isAgree) throws Exception {
        // Runs for both answers to the permission request, then asks the presenter for the
        // "open_screen" ad, whose outcome returns through onAdDataLoaded, onAdNoData or
        // onAdLoadFailed.
        getPresenter().initialize();
        //获取广告
        getPresenter().loadAd("open_screen");
    }

    @Override
    public void onAdLoadFailed() {
        jumpToMain();
    }

    @Override
    public void onAdDataLoaded(ADData adData) {
        // "csj" and "ylh" both initialize AdInitializer before starting their splash; "self" waits
        // for the presenter to call showFloatingAd; any other type goes straight to the main
        // screen.
        switch (adData.getType()) {
            case "csj":
                AdInitializer.INSTANCE.init(AppContextHolder.getContext());
                initTtAds();
                break;
            case "ylh":
                AdInitializer.INSTANCE.init(AppContextHolder.getContext());
                loadQqAd();
                break;
            case "self":
                //获取展示的数据
                getPresenter().loadSelfAd();
                break;
            default:
                jumpToMain();
                break;
        }
    }

    @Override
    public void onAdNoData() {
        jumpToMain();
    }

    @Override
    public void showFloatingAd(FloatingAd screedBean) {
        mSkipTv.setVisibility(View.VISIBLE);
        mScreenIv.setVisibility(View.VISIBLE);
        mLogoIV.setVisibility(View.VISIBLE);
        mSplashCl.setBackgroundResource(R.color.white);
        //显示广告页面
        MyGlideApp.with(this).loadFit(screedBean.getAd_img()).into(mScreenIv);
        mSkipTv.setOnClickListener(this::onSkipClicked);
        // For ad_type 1 the extra text view is shown, but tapping it opens ad_url only when user
        // info was loaded at this moment.
        if (screedBean.getAd_type() == 1) {
            mAddShellTv.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().getUserInfo() != null) {
                mAddShellTv.setOnClickListener(v -> {
                    AdClickHandler.getInstance().openUrl(screedBean.getAd_url());
                });
            }
        }
        // Clicking the image leaves for the main screen first and then hands the ad to
        // AdClickHandler.
        mScreenIv.setOnClickListener((View view) -> {
            onAdImageClicked(screedBean, view);
        });
        // Five-second countdown with one-second ticks; onTick does nothing, and onFinish moves on
        // to the main screen unless onDestroy cancelled it first.
        skipCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                jumpToMain();
            }
        };
        skipCountDownTimer.start();

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
