/*
 * Screen for changing the signed-in user's phone number: the user enters a new number, passes a
 * DXDialog check to get an SMS code, then submits the number and code. A tap on the code button
 * checks that the number is exactly 11 characters, shows the dialog, and hands the dialog's result
 * string to the presenter through verifyCaptcha; onDxTokenReceived then asks the presenter to send
 * the SMS code for that number. Submit repeats the number check, requires a code and calls
 * changePhone, and onPhoneChanged writes the new number into the cached user and closes the
 * screen. The number is re-read from etPhone at each step, so edits between steps change what is
 * sent.
 */
package com.galtavia.libservice.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.event.UserChangedEvent;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.mvp.contract.PhoneContract;
import com.galtavia.libservice.mvp.presenter.PhonePresenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.ui.dialog.DXDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through ARouter at this path; its views come from activity_phone and are bound into
 * the fields below.
 */
@Route(path = "/service/phone")
public class PhoneActivity extends BasePresenterActivity<PhonePresenter> implements PhoneContract.PhoneView {


    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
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

    }

    /**
     * Both buttons share this handler and branch on the view id. Checks run in order and the first
     * failure shows a toast and stops, so an empty number never reaches the length check, while a
     * 10-character entry gets the second toast.
     */
    @OnClick({R2.id.tv_code, R2.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_code) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
            } else if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
            } else {
                // The code is not requested here; only the dialog's success listener starts the
                // request, passing its string on as the token.
                DXDialog dxDialog = new DXDialog(this);
                dxDialog.setDXSuccesListener(s -> requestCode(s));
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(dxDialog).show();
            }

        }else if(view.getId() == R.id.tv_submit){
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
            } else if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
            } else if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
            } else {
                getPresenter().changePhone(etPhone.getEditableText().toString(), etCode.getEditableText().toString());
            }
        }
    }

    /**
     * tvCode is disabled in onSubscribe, before the first value, so it cannot be tapped again
     * during the run. interval starts at 0 and take(60) yields 0 to 59, which map turns into 59 to
     * 0: the label reads 59s at once, and the final value 0, about 59 seconds later, restores the
     * label and re-enables the button. Values are observed on the main thread because they update
     * views.
     */
    @Override
    public void startCountdown() {
        // Counts down from 59 to 0, one step per second, then re-enables the button
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (aLong == 0) {
                            tvCode.setText("获取验证码");
                            tvCode.setEnabled(true);
                        } else {
                            tvCode.setText(aLong + "s");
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

    private void requestCode(String dxToken) {
        getPresenter().verifyCaptcha(etPhone.getEditableText().toString(), dxToken);

    }

    /**
     * With no cached user this skips the save and the event but still toasts and finishes;
     * otherwise the saved user carries the new number, and UserChangedEvent lets other EventBus
     * subscribers reload it.
     */
    @Override
    public void onPhoneChanged(String phone) {
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null) {
            userBean.setUser_tel(phone);
            UserManager.getInstance().saveUser(userBean);
            EventBus.getDefault().post(new UserChangedEvent());
        }
        ToastUtils.showShort("修改手机号成功！");
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initConfig() {
        super.initConfig();
    }

    @Override
    public void onDxTokenReceived(String token) {
        // Sends the current text of etPhone with the fixed value 3 and the token just received.
        getPresenter().sendSmsCode(etPhone.getEditableText().toString(),  3, token);
    }

    @Override
    public void onCaptchaReceived(CaptchaInfo captchaInfo) {

    }
}
