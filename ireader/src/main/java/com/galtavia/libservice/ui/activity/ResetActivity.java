/*
 * A password-reset screen that takes a phone number, an SMS code and a new password typed twice.
 * The request button checks the phone number and then opens a DXDialog. A ticket from a successful
 * check is stored in captchaTicket and passed to the presenter's sendSmsCode. The reset button
 * checks every field and sends phone, password, code and the stored ticket to resetPassword.
 * Presenter results come back through the ResetView callbacks below, such as startCountdown,
 * navigateToMain and showMessage.
 */
package com.galtavia.libservice.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.session.SessionManager;
import com.galtavia.libservice.mvp.contract.ResetContract;
import com.galtavia.libservice.mvp.presenter.ResetPresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;
import com.galtavia.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * ARouter opens this screen by this path string, so callers must build the same path.
 */
@Route(path = "/service/reset")
public class ResetActivity extends BasePresenterActivity<ResetPresenter> implements ResetContract.ResetView {

    /**
     * ButterKnife fills these fields through the generated ResetActivity_ViewBinding and sets them
     * back to null on unbind.
     */
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_fast)
    TextView tvFast;
    /**
     * Ticket from the last successful DXDialog check. It stays empty until a code has been
     * requested, and resetPassword sends it as it is.
     */
    private String captchaTicket = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_code_reset;
    }

    @Override
    protected void initData() {
        // combineLatest emits only after all four sources have emitted. textChanges emits the
        // current text on subscribe, so the button state is set as soon as this runs.
        super.initData();
        // 实时监听输入框变化
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPwd),
                RxTextView.textChanges(etPwdConfirm),
                RxTextView.textChanges(etPhoneCode),
                (phone, pwd, confirm, code) ->
                        !TextUtils.isEmpty(phone) &&
                                !TextUtils.isEmpty(pwd) &&
                                !TextUtils.isEmpty(confirm) &&
                                !TextUtils.isEmpty(code)
        ).subscribe(this::setResetSelected);
    }

    @Override
    protected void initViews() {
        // The status bar uses the night colour only when the Hawk flag "modeNight" is true; if it
        // is missing, the default is false.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_background_night : R.color.color_f9)
                .init();
    }


    // 动态更新按钮状态
    private void setResetSelected(Boolean isSelect) throws Exception {
        // Only the selected look changes, not the enabled state, so the button can still be tapped
        // with empty fields and onViewClicked does the real checks.
        tvReset.setSelected(isSelect);
    }

    /**
     * One handler serves four views; the branches compare against R ids, while the binding uses R2
     * ids.
     */
    @OnClick({R2.id.tv_request, R2.id.tv_reset,R2.id.iv_left,R2.id.tv_fast})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Only the length is checked, so any 11 characters go on to the captcha step.
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // A new dialog and listener are made on every tap, so each tap needs a new captcha
            // check.
            DXDialog dialog = new DXDialog(this);
            // The lambda parameter is the dialog's new ticket and shadows the field;
            // requestSmsCode stores it.
            dialog.setDXSuccesListener(captchaTicket -> {
                requestSmsCode(captchaTicket);
            });
            // Tapping outside closes the dialog without a ticket, and then no SMS request is sent.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
        }else if (view.getId() == R.id.tv_reset) {
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // shows; for example, an empty code with password "abc" reports the code, not the
            // password.
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // A mismatch is reported before the length rule, so "abc" against "abcd" shows the
            // mismatch message, not the six-character one.
            if (!TextUtils.equals(etPwd.getEditableText().toString(), etPwdConfirm.getEditableText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // The length counts the text exactly as typed, without trimming.
            if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }
            // The text is read from the fields again at tap time, so the values sent are the ones
            // the checks just passed.
            getPresenter().resetPassword(
                    etPhone.getEditableText().toString(),
                    etPwd.getEditableText().toString(),
                    etPhoneCode.getEditableText().toString(),
                    captchaTicket
            );
        } else if (view.getId() == R.id.iv_left) {
            // Back simply closes this screen; nothing else is cleared.
            this.finish();
        } else if (view.getId() == R.id.tv_fast) {
            // Quick login starts only when mobile data is enabled; with Wi-Fi alone a toast is
            // shown instead.
            if (NetworkUtils.getMobileDataEnabled()) {
                // The current activity is passed in as the context for the quick-login flow.
                LoginNavigator.getInstance().startQuickLogin(ResetActivity.this);
            } else {
                ToastUtils.showShort("手机号快捷登录需开启3G/4G网络");
            }
        }
    }

    @Override
    public void startCountdown() {
        // interval(0, 1s) emits 0 at once and then one value each second; take(60) stops after
        // 0..59, and map turns these into 59..0, so the label reads "59s" down to "1s" over about
        // 59 seconds. bindToLifecycle ends the timer together with the activity.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<Long>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Disabled on subscribe so no second code can be requested while
                                // the countdown runs.
                                tvRequest.setEnabled(false);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Zero is the last value, from 59 - 59. It restores the label and
                                // enables the button again.
                                if (aLong == 0) {
                                    tvRequest.setText("获取验证码");
                                    tvRequest.setEnabled(true);
                                } else {
                                    // Long string concatenation, so 42 shows as "42s".
                                    tvRequest.setText(aLong + "s");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );

    }

    @Override
    public void navigateToMain() {
        // The session is marked logged in before routing. The preference screen opens on top of
        // main only when a token exists and its like_set_status is false.
        SessionManager.getInstance().onLoginSuccess();
        ARouter.getInstance().build("/main/main").navigation();
        // The preference screen follows main only when a token exists and its like_set_status is
        // false; a null token skips it.
        if(TokenManager.getInstance().getToken()!=null && !TokenManager.getInstance().getToken().isLike_set_status()){
            ARouter.getInstance().build("/main/activity_preference").navigation();
        }
    }

    @Override
    public void onResetFinished() {

    }

    @Override
    public void onCaptchaInfo(CaptchaInfo captchaInfo) {

    }

    @Override
    public void showMessage(String message) {
        // Any message the presenter sends is shown as a short toast, with no changes.
        ToastUtils.showShort(message);
    }

    private void requestSmsCode(String ticket) {
        // Kept so a later reset request carries the same ticket as the SMS request.
        this.captchaTicket = ticket;
        // The phone is read again when the captcha succeeds, not when the dialog opened, so an
        // edit made while the dialog was up decides which number gets the code.
        getPresenter().sendSmsCode(etPhone.getEditableText().toString(), 2, ticket);
    }
}
