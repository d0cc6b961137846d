/*
 * Sign-up screen with phone number, image captcha, SMS code, password with confirmation, and a
 * selectable image that marks acceptance of the agreements. All clickable views go to
 * onViewClicked. Requesting an SMS code runs in two stages: checkPhone on the presenter first,
 * then sendSmsCode with the stored captcha key from the onPhoneChecked callback. initView builds
 * the agreement text with two clickable ranges that open web pages through the router. The captcha
 * field keeps the last CaptchaInfo from showCaptcha, and startCountDown locks the SMS button after
 * a code is sent.
 */
package com.galtavia.libservice.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.galtavia.libservice.mvp.contract.RegisterContract;
import com.galtavia.libservice.mvp.presenter.RegisterPresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

import java.util.concurrent.TimeUnit;

/**
 * @Description 注册页面
 */
public class RegisterActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterContract.IView {
    @BindView(R.id.bvTitle)
    BarView bvTitle;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_pswAgain)
    ClearEditText etPswAgain;
    @BindView(R.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R.id.tv_register)
    QMUIRoundButton tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.iv_captcha)
    ImageView ivCaptcha;

    @BindView(R.id.rl_captcha)
    RelativeLayout rlCaptcha;
    @BindView(R.id.et_captcha)
    EditText EtCaptcha;

    /**
     * Last captcha given to showCaptcha; it is null until one arrives, and onPhoneChecked reads it
     * for its key.
     */
    private CaptchaInfo captcha;

    @Override
    protected void initView() {
        // The phone field shows plain text whatever its input type.
        etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        tvRegister.setChangeAlphaWhenPress(true);

        // LinkMovementMethod is needed for the ClickableSpans below to receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("我已阅读并接受《咕咕阅读服务协议》及《隐私协议》");
        ForegroundColorSpan privacy =
                new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan lisense =
                new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));

        // Offsets index the literal above: positions 7 to 16 hold the first bracketed title, 17 is
        // the joining character, and 18 to 23 hold the second title, ending at length 24. Editing
        // the text means moving these numbers too.
        spannableString.setSpan(privacy, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(lisense, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click range repeats the colour range 7 to 17, so the coloured title is the tappable
        // part.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance()
                                .build("/service/web")
                                .withString("url", "https://h5.app.example/userservice.html")
                                .navigation();
                    }
                },
                7,
                17,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second link over 18 to 24, the same range as the second colour span.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance()
                                .build("/service/web")
                                .withString("url", "https://h5.app.example/privacy.html")
                                .navigation();
                    }
                },
                18,
                24,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight removes the background flash when a link is tapped.
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        tvTip.setText(spannableString);

        // Captcha text is shown unmasked, like the phone field.
        EtCaptcha.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onRegisterSuccess() {
        // Opens the main route; this screen is not finished here.
        ARouter.getInstance().build("/main/main").navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Six clickable views share this handler, told apart by id. Failed checks show a toast and
     * return before any presenter call.
     */
    @OnClick({R.id.tv_sms, R.id.tv_register, R.id.tv_forget, R.id.tv_login, R.id.iv_privacy, R.id.iv_captcha})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sms) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }

            // While the captcha row is gone, the first valid tap only reveals it and fetches an
            // image. The next tap, with captcha text entered, starts the phone check.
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

            // Only the phone is checked here; the SMS code is sent later from onPhoneChecked.
            getPresenter().checkPhone(etPhone.getEditableText().toString());
        } else if (view.getId() == R.id.tv_register) {
            // Acceptance is read from the selected state that the privacy tap toggles, and it is
            // checked before any field.
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请先同意用户协议");
                return;
            }

            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }
            if (TextUtils.isEmpty(etPswAgain.getEditableText().toString())) {
                ToastUtils.showShort("请确认密码");
                return;
            }
            // The confirmation must equal the password exactly, so abc123 against abc124 is
            // rejected.
            if (!etPwd.getEditableText().toString().equals(etPswAgain.getEditableText().toString())) {
                ToastUtils.showShort("两次密码不一致");
                return;
            }
            // The SMS code is checked last, after both password checks.
            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            getPresenter().register(
                    etPhone.getEditableText().toString(),
                    etPwd.getEditableText().toString(),
                    etPhone.getEditableText().toString(),
                    etPhoneCode.getEditableText().toString());
        } else if (view.getId() == R.id.tv_forget) {
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (view.getId() == R.id.tv_login) {
            ARouter.getInstance().build("/service/login").navigation();
        } else if (view.getId() == R.id.iv_privacy) {
            // Each tap flips the selected state that the register branch reads.
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
        } else if (view.getId() == R.id.iv_captcha) {
            getPresenter().getCaptcha();
        }
    }

    /**
     * Called after a code is sent. interval starts at once and take(60) yields 0..59, mapped to
     * 59..0, so the SMS button is disabled from subscription until the 0 value 59 seconds later.
     */
    @Override
    public void startCountDown() {
        // counts down from 59 to 0, one tick per second, before a new code may be requested
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60).map(aLong -> 59 - aLong)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                tvSms.setEnabled(false);
            }

            @Override
            public void onNext(Long aLong) {
                // At 0 the default label returns and the button is enabled; earlier values show
                // the seconds left, such as 30s.
                if (aLong == 0) {
                    tvSms.setText("获取验证码");
                    tvSms.setEnabled(true);
                } else {
                    tvSms.setText(aLong + "s");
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
    public void onPhoneCheckFailed() {

    }

    /**
     * Presenter callback after checkPhone succeeds. The captcha is checked again because its text
     * or the stored captcha can change between the tap and this callback.
     */
    @Override
    public void onPhoneChecked() {
        if (TextUtils.isEmpty(EtCaptcha.getEditableText().toString())) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }

        // Null if no captcha has answered yet, or if the last one given to showCaptcha was null.
        if (captcha == null) {
            ToastUtils.showShort("请重新获取图形验证码");
            return;
        }

        getPresenter().sendSmsCode(etPhone.getEditableText().toString(), 1, captcha.getKey(), EtCaptcha.getEditableText().toString());
    }

    @Override
    public void showCaptcha(CaptchaInfo captcha) {
        // Stored even when null, so a null captcha blocks sendSmsCode until a new one arrives.
        this.captcha = captcha;
        if (captcha != null && !TextUtils.isEmpty(captcha.getImg())) {
            String base64 = captcha.getImg();
            // Only the segment after the first comma is Base64-decoded. With no comma nothing is
            // drawn, but the key is still kept.
            if (base64.contains(",")) {
                byte[] decode = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                GlideApp.with(this).load(bitmap).into(ivCaptcha);
            }
        }
    }
}
