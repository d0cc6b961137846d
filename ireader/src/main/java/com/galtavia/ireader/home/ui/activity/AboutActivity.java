/*
 * Shows the about screen. It compares the built-in version 394 with the server config to show a
 * new-version badge and the update dialog, and it makes the agreement and privacy texts open web
 * pages. Tapping update checks install permission and then starts UpdateService with the download
 * URL. Account deletion goes through two confirmations and then a presenter request with a loading
 * popup. The presenter reports the result through onLogoutFailure or onLogoutSuccess, and on
 * success the screen clears the local login state, posts LogoutEvent and finishes.
 */
package com.galtavia.ireader.home.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.account.mvp.contract.LogoutContract;
import com.galtavia.ireader.account.mvp.presenter.AboutPresenter;
import com.galtavia.ireader.message.event.LogoutEvent;
import com.galtavia.ireader.home.component.dialog.UpdateAppDialog;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.UpdateUtil;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.helper.update.UpdateService;
import com.galtavia.libservice.server.entity.ConfigBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under the /main/about path, so it can be opened through ARouter by that path.
 */
@Route(path = "/main/about")
public class AboutActivity extends BasePresenterActivity<AboutPresenter> implements LogoutContract.LogoutView {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_off)
    SuperTextView tvOff;

    /**
     * Assigned only in startLogout and null before that, which is why both logout callbacks and
     * finishLogout check it before dismissing.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    protected void initView() {
        // 394 为当前版本号，服务端版本更高时显示新版本提示
        if (ConfigManager.getInstance().getConfig() != null) {
            // For example, a server android_version of 395 shows the badge, while 394 or lower
            // hides it.
            if (394 < ConfigManager.getInstance().getConfig().getAndroid_version()) {
                tvNew.setVisibility(View.VISIBLE);
            } else {
                tvNew.setVisibility(View.GONE);
            }
            // The version label is set only when the config has loaded; with no config, the text
            // view keeps its layout default.
            tvVersion.setText("版本号 " + "3.94");
        } else {
            tvNew.setVisibility(View.GONE);
        }

        //使tvPrivacy中的链接可点击
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The span offsets below are indexes into this literal. Range 0 to 4 covers 用户协议, and 11
        // to 15 covers 隐私条款 after the seven characters of spaces and the bar, so any change to the
        // text means changing every offset.
        SpannableString spanText = new SpannableString("用户协议   |   隐私条款");
        ForegroundColorSpan span0 = new ForegroundColorSpan(getResources().getColor(R.color.gray_999));
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.gray_999));
        spanText.setSpan(span0, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(span1, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens the shared web route with the user service URL, and the privacy span below does
        // the same with the privacy URL.
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.USER_SERVICE)
                        .navigation();
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.PRIVACY_URL)
                        .navigation();
            }
        };
        // The clickable spans cover the same ranges as the colors, and the LinkMovementMethod set
        // above passes taps to them.
        spanText.setSpan(serviceSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(privacySpan, 11, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacy.setHighlightColor(this.getResources().getColor(R.color.transparent));
        tvPrivacy.setText(spanText);
    }

    @OnClick({R.id.rl_update, R.id.tv_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_update:
                ConfigBean config = ConfigManager.getInstance().getConfig();
                // The dialog opens only when the server reports a version above 394 and a
                // non-empty download URL; otherwise the tap does nothing.
                if (config != null && 394 < config.getAndroid_version() && !TextUtils.isEmpty(config.getApp_url())) {
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(new UpdateAppDialog(this, config, new UpdateAppDialog.OnUpdateClickListener() {
                                @Override
                                public void onUpdate(String url) {
                                    // Without install permission the download does not start. The
                                    // user is offered the system settings and has to tap update
                                    // again afterwards.
                                    if (!UpdateUtil.hasInstallPermission(AboutActivity.this)) {
                                        new XPopup.Builder(AboutActivity.this)
                                                .asConfirm("APP没有安装应用的权限，为了能使APP顺利升级，请设置APP允许安装应用程序。", null,
                                                        "取消", "申请", () -> openInstallSettings(), null, false, R.layout.dialog_common)
                                                .show();
                                        return;
                                    }
                                    // Passes the URL handed back by the dialog and the server
                                    // version, as a string, to UpdateService in the downloadUrl
                                    // and appVersion extras.
                                    Intent updateService = new Intent(AboutActivity.this, UpdateService.class);
                                    updateService.putExtra("downloadUrl", url);
                                    updateService.putExtra("appVersion", String.valueOf(config.getAndroid_version()));
                                    startService(updateService);
                                }

                                @Override
                                public void onClose() {
                                    // A force_update value of 1 closes this screen when the dialog
                                    // is closed; any other value leaves the screen open.
                                    if (config.getForce_update() == 1) {
                                        finish();
                                    }
                                }

                                private void openInstallSettings() {
                                    UpdateUtil.startInstallSetting(AboutActivity.this);
                                }
                            })).show();
                }
                break;
            case R.id.tv_off:
                // Deletion needs two confirmations: this warning and then showFinalLogoutConfirm,
                // and only the second one starts the request.
                new XPopup.Builder(this)
                        .asConfirm("重要提示", "继续操作，您的账号将会被永久注销，此账号附属的书币，经验值，阅读记录等信息将被永久清除。", "取消",
                                "确认", () -> showFinalLogoutConfirm(), null, false, R.layout.dialog_common)
                        .show();
                break;
        }
    }

    private void showFinalLogoutConfirm() {
        new XPopup.Builder(this)
                .asConfirm("最后提示", "该账号将被永久注销且不可恢复！该账号相应的手机号、用户名将永久注销并停止使用且不可重新用于注册。"
                        , "取消", "确认注销", () -> startLogout(), null, false, R.layout.dialog_common)
                .show();
    }


    private void startLogout() {
        // Starts the presenter request and then shows a loading popup that cannot be dismissed by
        // touch; the logout callbacks close it later.
        getPresenter().logout();
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("正在注销···")
                .show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLogoutFailure() {
        // Only closes the loading popup, so the user stays logged in and stays on this screen.
        BasePopupView popup = loadingPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("你的注销请求已成功");
            loadingPopup.setContentDescription("你的注销请求已成功");
        }
        // Waits 500 ms so the success text can be seen before the popup closes. Posting through
        // tvOff runs finishLogout on the main thread.
        tvOff.postDelayed(() -> finishLogout(), 500);
    }

    private void finishLogout() {
        BasePopupView popup = loadingPopup;
        if (popup != null) {
            popup.dismiss();
        }
        // Clears the local user and token state before LogoutEvent is posted, so subscribers see
        // the logged-out state, and then finishes the screen.
        UserManager.getInstance().logout();
        TokenManager.getInstance().cleadToken();
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
    }


}
