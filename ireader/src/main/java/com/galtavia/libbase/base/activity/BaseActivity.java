package com.galtavia.libbase.base.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.libbase.R;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;

/**
 * Each activity stays in ActivityCollector from onCreate until onDestroy. Setup runs in a fixed
 * order: theme, layout, initBase, initData, initListeners, initExtra.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Simple name only, so any class named SplashActivity in any package skips the day/night theme
     * below.
     */
    protected final String className = getClass().getSimpleName();

    protected boolean created = false;

    protected final String TAG = getClass().getSimpleName();

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the override again when the system font size changes while the activity is
        // alive.
        if (newConfig.fontScale != 1.0f) {//非默认值
            getResources();
        }
    }

    /**
     * The screens name their layout either way; getLayoutResId defaults to getLayoutId.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    protected void initData() {}

    /** Runs before the layout is set. */
    protected void beforeInit() {}

    protected void initWindow() {}

    protected void setStatusBarColor() {}

    protected void initViews() {}

    protected void initView() {}

    protected void initWidget() {}

    protected void initStateView() {}

    /** Runs before the listeners are set. */
    protected void initAdapter() {}

    protected void initUserData() {}

    protected void initConfig() {}

    protected void registerEventBus() {}

    protected void initListener() {}

    protected void bindListeners() {}

    protected void initEvents() {}

    /** Runs last, after every other step. */
    protected void loadData() {}

    protected void initListeners() {}

    protected void initExtra() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.get().addActivity(this);

        LoggerManager.d("CLASS_NAME", getClass().getName());

        // setTheme must come before setContentView, or the inflated views keep the manifest theme.
        // SplashActivity always keeps its manifest theme.
        if (!TextUtils.equals(className, "SplashActivity")) {
            // A missing "modeNight" entry reads as false, which gives the day theme.
            if (Hawk.get("modeNight", false)) {
                setTheme(R.style.MyTheme_Night);
            } else {
                setTheme(R.style.MyTheme_Day);
            }
        }

        beforeInit();
        setContentView(getLayoutResId());
        initBase();
        initWindow();
        setStatusBarColor();

        initViews();
        initView();
        initWidget();
        initStateView();
        initAdapter();
        initUserData();
        initConfig();
        initData();
        registerEventBus();
        initListeners();
        initListener();
        bindListeners();
        initEvents();
        initExtra();
        loadData();

        // This becomes true only after every init step has returned, and nothing resets it.
        created = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.get().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume below so analytics sees matching pause and resume calls.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Overrides must call super first. Subclasses rely on views being bound and extras injected
     * before their own setup.
     */
    @CallSuper
    protected void initBase() {
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Day mode uses dark status bar text on white. Night mode uses light text on the night bar
        // colour.
        ImmersionBar.with(this).statusBarDarkFont(!Hawk.get("modeNight", false)).fitsSystemWindows(true)
                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_bar_night : R.color.white).init();
    }
}
