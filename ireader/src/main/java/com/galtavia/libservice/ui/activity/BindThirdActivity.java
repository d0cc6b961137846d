/*
 * Screen that asks a user who signed in through a third-party platform to link a phone number,
 * using the access token, display name, platform type and avatar URL it was launched with.
 * Requesting a code first checks the phone field, then shows a captcha dialog whose token goes to
 * the presenter's phone check. Binding sends the phone and code to the presenter, while the back
 * key and the left icon skip binding instead. The contract's View callbacks below handle the
 * results: start the resend countdown, resolve an account conflict, forward an SMS token, or
 * finish the login once binding succeeds.
 */
package com.galtavia.libservice.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.utils.rx.RxUtil;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.session.SessionManager;
import com.galtavia.libservice.mvp.contract.BindThirdContract;
import com.galtavia.libservice.mvp.presenter.BindThirdPresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;
import com.galtavia.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/service/bind_third")
public class BindThirdActivity extends BasePresenterActivity<BindThirdPresenter> implements BindThirdContract.View {

    @BindView(R2.id.iv_left)
    ModeImageView ivLeft;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    /**
     * Sent to the presenter on every skip and bind call.
     */
    @Autowired(name = "access_token")
    String accessToken;
    @Autowired(name = "name")
    String name;
    /**
     * Compared with "weixin" and "qq" to choose the platform label; it is also sent with the phone
     * check, skip and bind calls.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "url")
    String url;
    /**
     * Set once in initData and only used to build the conflict dialog texts.
     */
    String platformName;
    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    private Disposable countdownDisposable;


    /**
     * Declared to throw Exception so it fits RxJava's Consumer as a method reference; selected is
     * true only while both fields are non-empty.
     */
    private void setBindSelected(Boolean aBoolean) throws Exception {
        tvBind.setSelected(aBoolean);
    }


    /**
     * Runs when the user accepts adding this platform to an account that already has the phone
     * number; it reuses the captcha token from the conflict callback.
     */
    private void submitBindWithToken(String dx_token) {
        getPresenter().sendSmsCode(etPhone.getEditableText().toString(), 4, dx_token);
    }

    /**
     * With mobile data on, the one-tap login flow opens; otherwise the login screens on the stack
     * are cleared and the regular login route opens.
     */
    private void goToLogin() {
        if (NetworkUtils.getMobileDataEnabled()) {
            LoginNavigator.getInstance().quickLogin(this);
        } else {
            ActivityCollector.get().clearLoginActivity();
            ARouter.getInstance()
                    .build("/service/login")
                    .navigation();
        }
    }

    /**
     * Success listener for the captcha dialog: the phone, platform type and captcha token go to
     * the presenter's phone check.
     */
    private void requestPhoneCode(String dx_token) {
        getPresenter().checkPhone(etPhone.getEditableText().toString(), type, dx_token);
    }

    /**
     * combineLatest emits only after both fields have emitted, and textChanges emits the current
     * text on subscribe, so the bind button's state is set right away and then after every edit.
     */
    private void bindInputValidation() {
        Observable.combineLatest(RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPhoneCode),
                (s, s2) -> !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2)).subscribe(this::setBindSelected);
    }


    /**
     * Notifies the session first, then clears the login screens, and opens the preference screen
     * only for a user whose token says likes are not yet set.
     */
    @Override
    public void onBindSuccess() {
        SessionManager.getInstance().notifyLoginSuccess();
        ActivityCollector.get().clearLoginActivity();
        // The null check must come first, because getToken is called a second time to read the
        // flag.
        if (TokenManager.getInstance().getToken()!=null&& !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance()
                    .build("/main/activity_preference")
                    .navigation();
        }

    }

    /**
     * Only 400 and 409 are handled, and any other code does nothing. On 400 the user can add this
     * platform to the account that already has the number, which re-sends with the same token. On
     * 409 the number is already tied to another account on this platform, and the user can log in
     * with it instead.
     */
    @Override
    public void onBindConflict(int code, String dx_token) {
        if (code == 400) {
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("该手机号已存在账号，是否绑定" + platformName + "？",
                            "该手机号已存在对应账号，您是否想为已存在的账号追加" + platformName + "登陆方式？追加后可以使用" + platformName + "登陆，但原账号的昵称、头像和个人信息将保持不变",
                            "取消", "确定", () -> submitBindWithToken(dx_token), null, false, R.layout.dialog_common)
                    .show();

        } else if (code == 409) {
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("该手机号已绑定其他" + platformName + "，是否用该手机号登录",
                            null,
                            "绑定其他手机", "本机号登录", () -> goToLogin(), null, false, R.layout.dialog_common)
                    .show();

        }
    }


    @Override
    public void showMessage(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_third;
    }

    @Override
    protected void setStatusBarColor() {
        ImmersionBar.with(this)

                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_background_night : R.color.color_f9)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a display name the screen closes at once, and the return stops the label and
        // avatar setup on a finishing activity.
        if (TextUtils.isEmpty(name)) {
            finish();
            return;
        }
        // For example, "qq" gives QQ, while "weibo", an unknown value or null all fall through to
        // the Weibo label.
        platformName = TextUtils.equals(type, "weixin") ? "微信" : (TextUtils.equals(type, "qq") ? "QQ" : "微博");
        tvName.setText(name);
        MyGlideApp.with(this)
                .loadThirdRound(url)
                .into(ivHead);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        bindInputValidation();

    }

    /**
     * Back does not simply close the screen: it is consumed and turned into a skip request, the
     * same as the left icon. Any other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getPresenter().skipBind(accessToken, type);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R2.id.iv_left, R2.id.tv_request, R2.id.tv_bind})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A phone number must be non-empty and exactly 11 characters, so a 10-digit entry fails
        // the second check; only then is the captcha dialog shown.
        if (id == R.id.tv_request) {//请求验证码
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            DXDialog dialog = new DXDialog(this);
            dialog.setDXSuccesListener(this::requestPhoneCode);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(dialog)
                    .show();
        } else if (id == R.id.tv_bind) {//绑定
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // The code is only checked for being non-empty, not for its length.
            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            getPresenter().bindPhone(accessToken, type, etPhone.getEditableText().toString(), etPhoneCode.getEditableText().toString());
        } else if (id == R.id.iv_left) {
            getPresenter().skipBind(accessToken, type);
        }
    }

    @Override
    public void startCountdown() {
        // Emits 0 to 59, one per second, mapped to 59 down to 0: the first tick shows "59s" and
        // the last one restores the label and re-enables the button. observeOn keeps the view
        // updates on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - 1 - aLong)
                .compose(RxUtil.applyScheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {


                    @Override
                    public void onNext(Long aLong) {
                        if (aLong == 0) {
                            tvRequest.setText("获取验证码");
                            tvRequest.setEnabled(true);
                        } else
                            tvRequest.setText(aLong + "s");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabling happens on subscribe, so the button is off before the first
                        // tick arrives.
                        countdownDisposable = d;
                        tvRequest.setEnabled(false);

                    }
                });
    }
    /**
     * Disposing here stops later ticks from touching views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Captcha info is ignored on this screen.
     */
    @Override
    public void onCaptchaInfoReceived(CaptchaInfo info) {
    }

    /**
     * Sends the SMS code with the same arguments as submitBindWithToken, but skips the confirm
     * dialog.
     */
    @Override
    public void onSmsTokenReceived(String dx_token) {
        getPresenter().sendSmsCode(etPhone.getEditableText().toString(), 4, dx_token);
    }
}
