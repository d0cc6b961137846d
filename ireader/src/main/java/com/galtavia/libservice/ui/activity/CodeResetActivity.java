/*
 * Screen for resetting a password by phone: the user enters a phone number, solves an image
 * captcha, gets an SMS code and submits a new password. Taps on the request, reset and captcha
 * views all go to onViewClicked, which checks the form and passes the values to the presenter; the
 * presenter answers through the IView callbacks below. The captcha field holds the last
 * CaptchaInfo given to showCaptcha and supplies its key when an SMS code is requested, so a
 * captcha must arrive before a code can be sent. startCountDown locks the request button while a
 * sent code is pending, and onResetSuccess opens the login route and closes this screen.
 */
package com.galtavia.libservice.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.mvp.contract.ResetPasswordContract;
import com.galtavia.libservice.mvp.presenter.ResetPasswordPresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

import java.util.concurrent.TimeUnit;

public class CodeResetActivity extends BasePresenterActivity<ResetPasswordPresenter> implements ResetPasswordContract.IView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.iv_captcha)
    ImageView ivCaptcha;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_reset)
    QMUIRoundButton tvReset;

    @BindView(R.id.rl_captcha)
    RelativeLayout rlCaptcha;
    @BindView(R.id.et_captcha)
    EditText EtCaptcha;

    /**
     * Last captcha from showCaptcha; it is null until the first fetch answers, or after the
     * presenter passes null. Its key goes with the SMS request.
     */
    private CaptchaInfo captcha;

    @Override
    protected void initView() {
        tvReset.setChangeAlphaWhenPress(true);

        // Captcha text is shown as typed, not masked.
        EtCaptcha.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }


    /**
     * One handler serves all three clickable views, told apart by id. Each failed check shows a
     * toast and returns without calling the presenter.
     */
    @OnClick({R.id.tv_request, R.id.tv_reset, R.id.iv_captcha})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Only the length is checked, so any 11 characters pass, while 10 or 12 stop here.
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }

            // While the captcha row is gone, the first valid tap only reveals it and fetches an
            // image. The user must tap again, with the captcha filled in, to send the code.
            if (rlCaptcha.getVisibility() == View.GONE) {
                rlCaptcha.setVisibility(View.VISIBLE);
                ToastUtils.showShort("请输入图形验证码");
                getPresenter().getCaptcha();
                return;
            }

            if (TextUtils.isEmpty(EtCaptcha.getEditableText().toString())) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }

            // Catches a tap made before the captcha request has answered, or after showCaptcha
            // stored null.
            if (captcha == null) {
                ToastUtils.showShort("请重新获取图形验证码");
                return;
            }

            getPresenter().sendSmsCode(etPhone.getEditableText().toString(), 2, captcha.getKey(), EtCaptcha.getEditableText().toString());
        } else if (view.getId() == R.id.tv_reset) {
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
            // A 5-character password is rejected here; 6 or more passes.
            if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }

            getPresenter().resetPassword(etPhone.getEditableText().toString(), etPwd.getEditableText().toString(), etPhoneCode.getEditableText().toString());
        } else if (view.getId() == R.id.iv_captcha) {
            // Tapping the image fetches a new captcha, which replaces the stored one once
            // showCaptcha runs.
            getPresenter().getCaptcha();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Called by the presenter after a code is sent. interval has no initial delay and take(60)
     * yields 0..59, so the label reads 59s at once and the 0 value arrives 59 seconds later.
     * Values are observed on the main thread, so the view updates below are allowed.
     */
    @Override
    public void startCountDown() {
        // counts down from 59 to 0, one tick per second, before a new code may be requested
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60).map(aLong -> 59 - aLong)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disabled as soon as the timer subscribes, before the first tick, so the button
                // cannot be tapped while counting.
                tvRequest.setEnabled(false);
            }

            @Override
            public void onNext(Long aLong) {
                // The final value 0 restores the default label and enables the button again; any
                // other value shows the seconds left, such as 42s.
                if (aLong == 0) {
                    tvRequest.setText("获取验证码");
                    tvRequest.setEnabled(true);
                } else {
                    tvRequest.setText(aLong + "s");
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

    @Override
    public void onResetSuccess() {
        // Opens the login route and removes this screen from the back stack.
        ARouter.getInstance().build("/service/login").navigation();
        finish();
    }

    @Override
    public void showCaptcha(CaptchaInfo captcha) {
        // Stored before any check, so a null captcha clears the previous key and the request path
        // then asks for a new one.
        this.captcha = captcha;
        if (captcha != null && !TextUtils.isEmpty(captcha.getImg())) {
            String base64 = captcha.getImg();
            // The image string is split on commas and the segment after the first comma is decoded
            // as Base64. A string with no comma is not drawn, but its key is still kept.
            if (base64.contains(",")) {
                byte[] decode = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                // The decoded Bitmap is passed to Glide, which puts it into the image view.
                GlideApp.with(this).load(bitmap).into(ivCaptcha);
            }
        }
    }
}
