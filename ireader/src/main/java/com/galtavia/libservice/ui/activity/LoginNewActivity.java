/*
 * Runs the password login screen together with the third-party sign-ins offered beside it. Text
 * changes in the two fields and the privacy toggle together decide whether the login button shows
 * as selected. A login tap validates the inputs, shows a DXDialog and, on its success, hands name,
 * password and the dialog's result to the presenter. QQ and Weibo tokens arrive through SDK
 * callbacks and WeChat codes through an EventBus event; they end up in presenter calls or in
 * thirdLoginListener, whose result codes choose between binding, plain third-party login and a
 * bind screen. Presenter callbacks such as onLoginSuccess and hideLoading close the loading popup
 * opened by loginWithCaptcha.
 */
package com.galtavia.libservice.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.hawk.Hawk;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.component.dialog.CommonDialog;
import com.galtavia.libservice.manager.WechatApiManager;
import com.galtavia.libservice.manager.WeiboApiManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.session.SessionManager;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.mvp.contract.LoginContract;
import com.galtavia.libservice.mvp.event.WxAuthEvent;
import com.galtavia.libservice.mvp.presenter.LoginPresenter;
import com.galtavia.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under /service/login so other screens open it by path. It serves both as
 * the presenter's view and as the Umeng auth listener used for QQ.
 */
@Route(path = "/service/login")
public class LoginNewActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.LoginView, UMAuthListener {


    /**
     * Visible-frame height recorded at the first global layout; 0 means it has not been measured
     * yet. It is set once and then serves as the baseline for the keyboard height.
     */
    private int lastWindowHeight = 0;
    private LoadingPopupView loadingPopup;

    /**
     * Both flags must be true for the login button to show as selected. inputValid follows the
     * text fields and privacyChecked follows the agreement toggle.
     */
    private boolean inputValid = false;
    private boolean privacyChecked = false;

    /**
     * Weibo API taken from WeiboApiManager in initBase; read by onActivityResult and by the Weibo
     * click branch.
     */
    private IWBAPI wbApi;

    @BindView(R2.id.tv_visibility)
    ModeImageView tvVisibility;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.iv_phone)
    ImageView ivPhone;
    @BindView(R2.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R2.id.iv_qq)
    ImageView ivQq;
    @BindView(R2.id.iv_weibo)
    ImageView ivWeibo;

    /**
     * Shared callback for phone quick-bind results. It is built in initExtra and passed both to
     * the WeChat code handler and to LoginNavigator.quickBind.
     */
    private LoginNavigator.PhoneAuthListener thirdLoginListener;


    /**
     * Draws two digits, each in 0–9, and stores their sum, so randomSum lies in 0–18; for example,
     * 4 and 7 give 11. Called once from initData.
     */
    private void generateCaptcha() {
        Random random = new Random();
        randomA = random.nextInt(10);
        randomB = random.nextInt(10);
        randomSum = randomA + randomB;
    }

    private int randomA;
    private int randomB;
    private int randomSum;

    /**
     * Runs on every global layout of the decor view. The first call only records the full visible
     * height. Each later call treats a different height as the keyboard being open and saves the
     * difference: a 2000 px baseline with 1200 px visible stores 800. The baseline is never
     * replaced, so returning to the original height saves nothing.
     */
    private void onKeyboardHeightChanged() {
        Rect r = new Rect();
        View decorView = getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);//获取当前窗口可视区域大小
        int displayHeight = r.height();//可视区的高度
        if (lastWindowHeight == 0) {
            lastWindowHeight = displayHeight;
        } else {
            if (lastWindowHeight != displayHeight) {
                ConfigManager.getInstance().setKeyboardHeight(lastWindowHeight - displayHeight);
            }
        }
    }

    /**
     * combineLatest emits only once both streams have produced a value. RxTextView.textChanges
     * emits the current text on subscribe, so a first result arrives at once. After that, every
     * edit in either field recomputes validity as "both non-empty".
     */
    private void observeInputs() {
        Observable.combineLatest(RxTextView.textChanges(etName),
                RxTextView.textChanges(etPwd),
                (name, pwd) -> !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd))
                .subscribe(this::onInputValidChanged);
    }

    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onKeyboardHeightChanged;

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer.
     */
    private void onInputValidChanged(Boolean valid) throws Exception {
        this.inputValid = valid;
        tvLogin.setSelected(this.inputValid && this.privacyChecked);
    }

    /**
     * Success callback of DXDialog; it receives the dialog's result string. The loading popup
     * ignores outside taps and is closed by hideLoading or onLoginSuccess. Both fields are read at
     * this moment, so edits made while the dialog was open are included.
     */
    private void loginWithCaptcha(String captchaInput) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(LoginNewActivity.this)
                .dismissOnTouchOutside(false)
                .asLoading("正在登录···").show();
        getPresenter().login(etName.getEditableText().toString(), etPwd.getEditableText().toString(), captchaInput);
    }

    @Override
    public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Closes this screen before opening the phone login route, so pressing back there does not
     * return here.
     */
    @Override
    public void goToPhoneLogin() {
        finish();
        ARouter.getInstance().build("/service/phone").navigation();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.actiivty_login_new;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        // Result codes from LoginNavigator decide the flow. 200 binds the third-party account
        // directly. 400 asks whether to add the login method to the existing account: confirm
        // binds, cancel logs in with the third-party token alone. 409 shows a confirm popup whose
        // second listener opens the bind route. Other codes do nothing here. A type of "weixin"
        // selects the WeChat label for the messages; any other type uses the QQ label.
        thirdLoginListener = new LoginNavigator.PhoneAuthListener() {
            @Override
            public void onAuthResult(int code, String openId, String access_token, String type, String nickname, String avatar) {
                String platform = TextUtils.equals(type, "weixin") ? "微信" : "QQ";
                if (code == 200) {
                    getPresenter().bindThirdAccount(access_token, openId, type);
                } else if (code == 400) {
                    new XPopup.Builder(LoginNewActivity.this)
                            .popupType(PopupType.Center)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CommonDialog(LoginNewActivity.this,
                                    "该手机号已存在账号，是否绑定" + platform + "？",
                                    "该手机号已存在对应账号，您是否想为已存在的账号追加" + platform + "登陆方式？追加后可以使用" + platform + "登陆，但原账号的昵称、头像和个人信息将保持不变",
                                    "确定", "取消", new CommonDialog.OnCommonListener() {
                                @Override
                                public void onCancel() {
                                    getPresenter().thirdLogin(access_token, type);
                                    L.e(className, "type = " + type);
                                }

                                @Override
                                public void onConfirm() {
                                    getPresenter().bindThirdAccount(access_token, openId, type);
                                }
                            }))
                            .show();
                } else if (code == 409) {
                    new XPopup.Builder(LoginNewActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("该手机号已绑定其他" + platform + "，是否用该手机号登录", null, "绑定其他手机", "用本机号登录",
                                    () -> {

                                    }
                                    ,
                                    () -> {
                                        // Passes the nickname as "name", the avatar as "url", plus
                                        // the type and the access token to the bind route.
                                        ARouter.getInstance()
                                                .build("/service/bind_third")
                                                .withString("name", nickname)
                                                .withString("url", avatar)
                                                .withString("type", type)
                                                .withString("access_token", access_token)
                                                .navigation();
                                    }
                                    , false, R.layout.dialog_common)
                            .show();
                }
            }

            // Used for a direct third-party login without binding; the nickname and avatar are not
            // used.
            @Override
            public void onThirdLogin(String access_token, String type, String nickname, String avatar) {
                getPresenter().thirdLogin(access_token, type);
            }
        };
    }

    /**
     * etName and etPwd must already be non-null here, because RxTextView attaches to the views as
     * soon as observeInputs subscribes.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        observeInputs();
    }


    /**
     * Prepares the form. The password is masked, the agreement line gets two tappable titles, and
     * Umeng is set to authorize before it fetches user info.
     */
    @Override
    protected void initData() {
        generateCaptcha();
        tvVisibility.setSelected(false);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Keeps the name field's text visible as typed, unlike the masked password.
        etName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // LinkMovementMethod lets the ClickableSpans set below receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spSpec = new SpannableString("我已阅读并接受《有毒小说服务协议》及《隐私协议》");
        ForegroundColorSpan sp1 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan sp2 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        // Offsets index the 24-character agreement sentence. 7–17 covers the first bracketed title
        // including both brackets, and 18–24 covers the second. The connecting character at 17
        // stays uncolored.
        spSpec.setSpan(sp1, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spSpec.setSpan(sp2, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spSpec.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.USER_SERVICE).navigation();
            }
        }, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spSpec.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.PRIVACY_URL).navigation();
            }
        }, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the default tap highlight on the links.
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        tvTip.setText(spSpec);
        UMShareConfig config = new UMShareConfig();
        // Makes Umeng authorize when user info is requested, so getPlatformInfo for QQ goes
        // through the authorization step.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to Umeng and, when the Weibo API exists, to Weibo. Their auth
        // callbacks, such as onComplete, depend on receiving these results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (wbApi != null) {
            wbApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    /**
     * @param platform 平台名称
     * @desc 授权开始的回调
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        L.e(className, "onStart = " + platform);
    }

    /**
     * @param platform 平台名称
     * @desc 授权成功的回调
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Only QQ is handled. The token is read from the map key access_token and sent to the
        // presenter with type "qq"; other platforms are ignored.
        if (SHARE_MEDIA.QQ.equals(platform)) {
            String token = data.get("access_token");
            getPresenter().getThirdUserInfo(token, "qq");
        }
    }

    /**
     * @param platform 平台名称
     * @param err      错误原因
     * @desc 授权失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable err) {
        L.e(className, "onError = " + platform);
    }

    /**
     * @param platform 平台名称
     * @desc 授权取消的回调
     */
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        L.e(className, "onCancel = " + platform);
    }

    /**
     * Delivered on the main thread after WeChat returns an auth code. The handler receives
     * thirdLoginListener, so initExtra must have run before this event arrives. Registration
     * happens in initBase and ends in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxAuthEvent event) {
        WechatApiManager.getInstance().handleAuthCode(event.getCode(), thirdLoginListener);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the keyboard-tracking listener for the window's lifetime.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.tv_login, R2.id.tv_forget, R2.id.tv_register, R2.id.tv_visibility,
            R2.id.iv_phone,
            R2.id.iv_qq, R2.id.iv_wechat, R2.id.iv_weibo,
            R2.id.iv_privacy, R2.id.iv_left})
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure: agreement accepted, name non-empty,
        // name exactly 11 characters, password non-empty. Only then is the DXDialog shown, and the
        // login itself starts from its success callback.
        if (view.getId() == R.id.tv_login) {
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请先同意用户协议");
                return;
            }
            if (TextUtils.isEmpty(etName.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!(etName.getEditableText().toString().length() == 11)) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            DXDialog dxDialog = new DXDialog(this);
            dxDialog.setDXSuccesListener(this::loginWithCaptcha);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(dxDialog)
                    .show();
        } else if (view.getId() == R.id.tv_forget) {
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (view.getId() == R.id.tv_register) {
            ARouter.getInstance().build("/service/register").navigation();
        } else if (view.getId() == R.id.tv_visibility) {
            tvVisibility.setSelected(!tvVisibility.isSelected());
            if (tvVisibility.isSelected()) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation moves the cursor, so it is put back at the end of the
            // password.
            etPwd.setSelection(etPwd.getEditableText().toString().length());
        } else if (view.getId() == R.id.iv_wechat) {
            // WeChat answers outside this activity. Its code comes back as a WxAuthEvent, handled
            // by onMessageEvent.
            if (WechatApiManager.getInstance().getApi().isWXAppInstalled()) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                WechatApiManager.getInstance().getApi().sendReq(req);
            } else {
                ToastUtils.showShort("请安装微信");
            }
        } else if (view.getId() == R.id.iv_qq) {
            // Umeng reports back to this activity's UMAuthListener methods, where onComplete
            // passes the QQ token on.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ))
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
            else
                ToastUtils.showShort("请安装qq");
        } else if (view.getId() == R.id.iv_weibo) {
            // A successful authorization sends the access token to the presenter with type
            // "weibo".
            if (wbApi.isWBAppInstalled()) {
                wbApi.authorizeClient(this, new WbAuthListener() {
                    @Override
                    public void onComplete(Oauth2AccessToken token) {
                        getPresenter().getThirdUserInfo(token.getAccessToken(), "weibo");
                    }

                    @Override
                    public void onError(UiError error) {
                    }

                    @Override
                    public void onCancel() {
                        L.e(className, "onCancel = ");
                    }
                });
            } else {
                ToastUtils.showShort("请安装新浪微博app");
            }
        } else if (view.getId() == R.id.iv_phone) {
            // Quick phone login is offered only while mobile data is switched on. Otherwise a
            // toast says a cellular network is needed.
            if (NetworkUtils.getMobileDataEnabled()) {
                LoginNavigator.getInstance().quickLogin(this);
            } else {
                ToastUtils.showShort("手机号快捷登录需开启3G/4G网络");
            }
        } else if (view.getId() == R.id.iv_privacy) {
            // Flips from the icon's current state, then keeps privacyChecked, the icon and the
            // login button's look in step.
            privacyChecked = !ivPrivacy.isSelected();
            ivPrivacy.setSelected(privacyChecked);
            tvLogin.setSelected(inputValid && privacyChecked);
        } else if (view.getId() == R.id.iv_left) {
            this.finish();
        }

    }

    @Override
    protected void initBase() {
        super.initBase();
        // The status bar colour follows the night-mode flag stored in Hawk, which defaults to day
        // mode.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_background_night : R.color.color_f9)
                .init();
        // Weibo is initialised before its API is read, so wbApi is set for later clicks and
        // activity results. The EventBus registration below pairs with the unregister in
        // onDestroy.
        WeiboApiManager
                .getInstance()
                .init(this);
        wbApi = WeiboApiManager.getInstance().getApi();
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindThirdPartyAccount(String type, String nickname, String avatar, String token) {
        // Starts LoginNavigator's quick bind and passes thirdLoginListener, which handles the
        // result codes set up in initExtra.
        LoginNavigator.getInstance().quickBind(this, type, nickname, avatar, token, thirdLoginListener);
    }

    @Override
    public void onLoginSuccess() {
        // Marks the session as logged in and closes the loading popup. The preference screen opens
        // only when a token exists and its like-set flag is false. The screen finishes in every
        // case.
        SessionManager.getInstance().onLogin();
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance().build("/main/activity_preference").navigation();
        }
        finish();
    }

}
