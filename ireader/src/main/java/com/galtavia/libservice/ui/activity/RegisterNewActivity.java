/*
 * Registration screen with phone, SMS code, password and confirmation fields plus a
 * privacy-agreement toggle. The register button's selected look follows two flags, formValid from
 * a text-change stream and privacyAgreed from the toggle, and is recomputed whenever either one
 * changes. An SMS code is requested after a DXDialog check: its result goes to verifyCaptcha, and
 * onDxTokenReceived keeps the token and asks for the code. The register click re-checks every
 * field itself and sends the stored token with the form; onRegisterSuccess refreshes the session
 * and opens the main screen.
 */
package com.galtavia.libservice.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.manager.session.SessionManager;
import com.galtavia.libservice.mvp.contract.RegisterContract;
import com.galtavia.libservice.mvp.presenter.RegisterPresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;
import com.galtavia.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/service/register")
public class RegisterNewActivity extends BasePresenterActivity<RegisterPresenter>  implements RegisterContract.RegisterView {

    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_register)
    TextView tvRegister;

    /**
     * Mirrors ivPrivacy's selected state and is set only by the privacy click.
     */
    private boolean privacyAgreed = false;
    /**
     * Latest value from setupFormValidation: true when all four fields are non-empty.
     */
    private boolean formValid = false;
    /**
     * Stays empty until onDxTokenReceived stores a token; register sends whatever value is here at
     * that moment.
     */
    private String dxToken = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Starts the form-validation stream, which also sets the register button's first state.
     */
    @Override
    protected void initListener() {
        super.initListener();
        setupFormValidation();
    }

    @Override
    protected void initView() {
        // The status bar color follows the stored modeNight flag, which reads as false when it was
        // never saved.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_background_night : R.color.color_f9)
                .init();
        // Shows the phone text as typed rather than masked.
        etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableStr = new SpannableString("我已阅读并接受《示例阅读服务协议》及《隐私协议》");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan backgroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        // In the 24-character text, [7,17) covers the first bracketed title with its brackets and
        // [18,24) covers the second one up to the end; changing the text means recounting these
        // offsets.
        spannableStr.setSpan(foregroundColorSpan, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(backgroundColorSpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both links open the /service/web route and pass the target address as the url extra.
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.USER_SERVICE).navigation();
            }
        }, 7, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.PRIVACY_URL).navigation();
            }
        }, 18, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from leaving a colored background.
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        tvTip.setText(spannableStr);
    }

    /**
     * combineLatest emits only once each field has emitted; textChanges emits the current text on
     * subscription, so a first result arrives at once. Only emptiness is tested: a 3-character
     * phone with the other fields filled still counts as valid, and the length, password size and
     * match checks happen on the register click.
     */
    private void setupFormValidation() {
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPwd),
                RxTextView.textChanges(etPwdConfirm),
                RxTextView.textChanges(etPhoneCode),
                (phone, pwd, pwdConfirm, code) ->
                        !TextUtils.isEmpty(phone) &&
                                !TextUtils.isEmpty(pwd) &&
                                !TextUtils.isEmpty(pwdConfirm) &&
                                !TextUtils.isEmpty(code)

        ).subscribe(this::onFormValidChanged);
    }

    /**
     * Declared to throw Exception so that the method reference fits RxJava's Consumer. The button
     * is selected only when the form is valid and the agreement is ticked.
     */
    private void onFormValidChanged(Boolean isValid) throws Exception {
        formValid = isValid;
        if (isValid && privacyAgreed) {
            tvRegister.setSelected(true);
        } else {
            tvRegister.setSelected(false);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R2.id.tv_request, R2.id.tv_register, R2.id.iv_privacy, R2.id.iv_left})
    public void onViewClicked(View view) {
        // Same order as on the phone-change screen: empty number, then exactly 11 characters, then
        // the DXDialog, whose success string is passed to requestCode.
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
            } else if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
            } else {
                DXDialog dxDialog = new DXDialog(this);
                dxDialog.setDXSuccesListener(s -> requestCode(s));
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(dxDialog).show();
            }
        } else if (view.getId() == R.id.tv_register) {
            // The button's selected state does not gate this branch, so every rule is checked
            // again here in order, stopping at the first toast. Passwords need at least 6
            // characters, so '12345' is rejected and '123456' passes, and then the confirmation
            // must match exactly.
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请先同意用户协议");
            } else if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
            } else if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
            } else if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
            } else if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
            } else if (TextUtils.isEmpty(etPwdConfirm.getEditableText().toString())) {
                ToastUtils.showShort("请确认密码");
            } else if (!etPwd.getEditableText().toString().equals(etPwdConfirm.getEditableText().toString())) {
                ToastUtils.showShort("两次密码不一致");
            } else if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
            } else {
                getPresenter().register(
                        etPhone.getEditableText().toString(),
                        etPwd.getEditableText().toString(),
                        etPhone.getEditableText().toString(),
                        etPhoneCode.getEditableText().toString(),
                        dxToken
                );

            }
        }else if(view.getId() == R.id.iv_privacy){
            // Toggles from the view's current state, then recomputes the button with the stored
            // formValid, since no text change fires here.
            privacyAgreed = !ivPrivacy.isSelected();
            ivPrivacy.setSelected(privacyAgreed);
            if (privacyAgreed && formValid) {
                tvRegister.setSelected(true);
            } else {
                tvRegister.setSelected(false);
            }
        }else if(view.getId() == R.id.iv_left){
            finish();
        }
    }

    private void requestCode(String dxToken) {
        getPresenter().verifyCaptcha(etPhone.getEditableText().toString(), dxToken);

    }

    /**
     * tvRequest stays disabled from subscription until the final value 0 arrives, about 59 seconds
     * after the first.
     */
    @Override
    public void startCountdown() {
        // Counts down from 59 to 0, one step per second, then re-enables the button
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tvRequest.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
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
    public void onDxTokenReceived(String token) {
        // Stored before the request so that the later register call carries the same token.
        dxToken = token;
        getPresenter().sendRegisterCode(etPhone.getEditableText().toString(), 1, token);
    }

    @Override
    public void onCaptchaReceived(CaptchaInfo captchaInfo) {

    }

    @Override
    public void onRegisterSuccess() {
        SessionManager.getInstance().refresh();
        ARouter.getInstance().build("/main/main").navigation();
        // The preference screen opens only when a token exists and its isLike_set_status() returns
        // false; it is launched after the main screen.
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance().build("/main/activity_preference").navigation();
        }
    }

    @Override
    public void onRegisterError() {

    }
}
