/*
 * A settings screen that fills its rows from the stored user, the server config, the theme and
 * Hawk in initData, then sends each click through onViewClicked to another route, a popup or a
 * local action. The push switch asks the server first. Only after it succeeds do the button, the
 * intent extra and the saved profile change. Night mode flips ThemeManager, posts NightModeEvent
 * and recreates the activity. Signing out logs the user out, posts LogoutEvent and finishes.
 */
package com.galtavia.ireader.home.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.message.event.LogoutEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.ConfigBean;
import com.galtavia.libservice.server.entity.UserBean;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: cache, phone and platform bindings, push, night mode, the order of the recommend pages,
 * auto-subscribe lists, reading settings and preference, agreements, about, and signing out.
 * "pushStatus" is the signed-in user's push switch as the user tab last saw it.
 */
@Route(path = "/main/config")
public class ConfigActivity extends BaseRxActivity {

    /** The version this build is; a higher one in the server's config is an update. */
    public static final int VERSION_CODE = 394;
    /** The recommend pages' orders, as RecommendFragment reads "recommend_setting_tag". */
    private static final String[] RECOMMEND_ORDERS = {"男频优先", "女频优先", "有声优先"};

    BarView barview;
    SuperTextView tvClear;
    SuperTextView tvPhone;
    SuperTextView tvOther;
    SuperTextView tvBind;
    SuperTextView tvCode;
    SuperTextView tvPush;
    ImageView ivPushButton;
    SuperTextView tvAutoSubsription;
    SuperTextView tvAutoRetrospective;
    SuperTextView tvReadSetting;
    SuperTextView tvColumn;
    SuperTextView tvPrefer;
    SuperTextView tvRecommendSetting;
    SuperTextView tvSkin;
    SuperTextView tvShell;
    TextView tvNew;
    RelativeLayout rlAbout;
    SuperTextView tvXr;
    ImageView ivButton;
    ImageView ivSkinButton;
    LinearLayout ll;
    TextView settingTitleTv;
    TextView shellTitleTv;
    TextView likeTitleTv;
    TextView moreTitleTv;
    LinearLayout bottomLl;
    SuperTextView sdkXR;
    SuperTextView serviceAgreementXR;
    SuperTextView privacyXR;

    @Autowired
    boolean pushStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config;
    }

    @Override
    protected void initData() {
        barview.setTitle("设置");
        ivPushButton.setSelected(pushStatus);
        ivSkinButton.setSelected(ThemeManager.getInstance().isNightMode());
        // Clamps the stored index into 0..2 so that a bad stored value cannot go past
        // RECOMMEND_ORDERS. For example, a stored 5 becomes min(2, 5) = 2 and a stored -1 becomes
        // max(0, -1) = 0.
        tvRecommendSetting.setRightString(RECOMMEND_ORDERS[Math.max(0, Math.min(2, Hawk.get("recommend_setting_tag", 0)))]);
        UserBean user = UserManager.getInstance().getUser();
        // A missing user or an empty phone number both show "未绑定" in place of a number.
        tvPhone.setRightString(user == null || TextUtils.isEmpty(user.getUser_tel()) ? "未绑定" : user.getUser_tel());
        ConfigBean config = ConfigManager.getInstance().getConfig();
        // With VERSION_CODE 394, a config android_version of 395 shows the badge, while 394 or
        // lower hides it. The badge also stays hidden while no config has been loaded.
        tvNew.setVisibility(config != null && VERSION_CODE < config.getAndroid_version() ? View.VISIBLE : View.GONE);
        // The bottom block is shown only while a user is signed in.
        bottomLl.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches by view id, and an id that matches no branch does nothing. For push and skin, the
     * text row and its icon share one branch.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_clear) {
            clearCache();
        } else if (id == R.id.tv_phone) {
            ARouter.getInstance().build("/service/phone").navigation();
        } else if (id == R.id.tv_other) {
            ARouter.getInstance().build("/main/activity_other_bind").navigation();
        } else if (id == R.id.tv_push || id == R.id.iv_push_button) {
            // Asks for the opposite of the button's current state. The button itself only changes
            // once the server answers in setPush.
            setPush(!ivPushButton.isSelected());
        } else if (id == R.id.tv_auto_subscription) {
            ARouter.getInstance().build("/main/subscribe").withInt("type", 1).navigation();
        } else if (id == R.id.tv_auto_retrospective) {
            ARouter.getInstance().build("/main/subscribe").withInt("type", 2).navigation();
        } else if (id == R.id.tv_read_setting) {
            ARouter.getInstance().build("/main/read_setting").navigation();
        } else if (id == R.id.tv_prefer) {
            ARouter.getInstance().build("/main/preference_index").navigation();
        } else if (id == R.id.tv_recommend_setting) {
            // The chosen position indexes RECOMMEND_ORDERS and is stored under the key that
            // initData reads, so the choice shows again when the screen reopens.
            new XPopup.Builder(this).asBottomList("推荐页顺序", RECOMMEND_ORDERS, (position, text) -> {
                Hawk.put("recommend_setting_tag", position);
                tvRecommendSetting.setRightString(text);
            }).show();
        } else if (id == R.id.tv_skin || id == R.id.iv_skin_button) {
            boolean night = !ThemeManager.getInstance().isNightMode();
            ThemeManager.getInstance().setNightMode(night);
            ivSkinButton.setSelected(night);
            EventBus.getDefault().post(new NightModeEvent());
            // Rebuilds the activity so the new theme applies. initData then reselects ivSkinButton
            // from ThemeManager, so the setSelected call above only covers the moment before the
            // rebuild.
            recreate();
        } else if (id == R.id.tv_shell) {
            ARouter.getInstance().build("/main/shell_manage").navigation();
        } else if (id == R.id.rl_about) {
            ARouter.getInstance().build("/main/about").navigation();
        } else if (id == R.id.user_service_stv) {
            ARouter.getInstance().build("/service/web").withString("url", ServerManager.USER_SERVICE).navigation();
        } else if (id == R.id.privacy_stv) {
            ARouter.getInstance().build("/service/web").withString("url", ServerManager.PRIVACY_URL).navigation();
        } else if (id == R.id.tv_resign) {
            // signOut runs only from the confirm button. Cancelling leaves the user signed in.
            new XPopup.Builder(this).asConfirm("确定退出登录？", null, "取消", "退出", this::signOut, null, false,
                    R.layout.dialog_common).show();
        }
    }

    /** Pictures kept by the image loader and the app's own disk cache. */
    private void clearCache() {
        Glide.get(this).clearMemory();
        // Glide's disk clear has to run off the main thread, while its memory clear stays on it.
        // The toast can therefore appear before the disk clear finishes.
        new Thread(() -> Glide.get(getApplicationContext()).clearDiskCache()).start();
        CacheDiskStaticUtils.clear();
        ToastUtils.showShort("缓存已清除");
    }

    /** The server keeps the switch; the stored profile follows once it has. */
    @SuppressLint("CheckResult")
    private void setPush(boolean on) {
        HomeServer server = HomeServer.get();
        // Sends 1 for on and 0 for off. On failure only a toast shows, and the button keeps its
        // old state.
        server.api().userSetPushStatus(on ? 1 : 0).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    ivPushButton.setSelected(on);
                    // Keeps the intent's pushStatus extra in step with the button, because
                    // recreate reuses this intent.
                    getIntent().putExtra("pushStatus", on);
                    UserBean user = UserManager.getInstance().getUser();
                    // With no stored user, only the button and the intent extra change.
                    if (user != null) {
                        user.setPush_status(on);
                        UserManager.getInstance().saveUser(user);
                    }
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    private void signOut() {
        // Clears the session before posting LogoutEvent, and then closes the screen.
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }
}
