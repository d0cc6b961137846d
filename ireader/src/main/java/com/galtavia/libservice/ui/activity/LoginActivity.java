/*
 * Runs the login screen: a phone-and-password form guarded by a locally made addition puzzle and
 * an agreement checkbox, plus third-party sign-in through the umeng social SDK and a quick-login
 * entry. A valid form shows a loading popup and calls LoginPresenter.login. The presenter answers
 * through the LoginView methods, and both onLoginSuccess and hideLoading dismiss that popup.
 * Authorization results return through onActivityResult into onComplete, which asks the presenter
 * for the third-party user. While the screen lives, a layout listener measures the soft keyboard
 * and stores its height in ConfigManager.
 */
package com.galtavia.libservice.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.mvp.contract.LoginContract;
import com.galtavia.libservice.mvp.presenter.LoginPresenter;

import java.util.Map;
import java.util.Random;

/**
 * Also serves as the UMAuthListener passed to getPlatformInfo, so onStart, onComplete, onError and
 * onCancel below answer that call.
 */
public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.LoginView, UMAuthListener {

    @BindView(R2.id.bvTitle)
    BarView bvTitle;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.tv_visibility)
    ImageView tvVisibility;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    /**
     * A TextView that shows the addition puzzle; tapping it draws a new one.
     */
    @BindView(R2.id.iv_code)
    TextView ivCode;
    @BindView(R2.id.et_code)
    ClearEditText etCode;
    @BindView(R2.id.tv_login)
    QMUIRoundButton tvLogin;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    /**
     * Set only when a login is submitted and null until then, which is why both dismiss calls
     * check it first.
     */
    private LoadingPopupView loadingPopup;

    private int firstNumber, secondNumber;  // 随机生成的两个整数
    private int expectedAnswer;            // 预期的答案

    /**
     * Draws two digits from 0 to 9 and shows their sum as a question, so expectedAnswer lies in 0
     * to 18. For 4 and 7 the view reads "4+7=?" and 11 is the only accepted answer. A new Random
     * is made on each call.
     */
    private void refreshCaptcha() {
        Random random = new Random();
        firstNumber = random.nextInt(10);  // 生成一个0到9之间的随机整数
        secondNumber = random.nextInt(10); // 生成一个0到9之间的随机整数
        expectedAnswer = firstNumber + secondNumber;
        ivCode.setText(firstNumber + "+" + secondNumber + "=?");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {

        refreshCaptcha();

        tvVisibility.setSelected(false);
        //密文显示
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //明文显示
        etName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        tvLogin.setChangeAlphaWhenPress(true);
        //实现"超链接"效果
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The span ranges below index into this string. 7 to 17 covers the first bracketed
        // agreement title, brackets included, and 18 to 24 covers the second, up to the end.
        // Editing the text means recounting them.
        SpannableString spanString = new SpannableString("我已阅读并接受《示例书城服务协议》及《隐私协议》");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        spanString.setSpan(span, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(span2, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.USER_SERVICE).navigation();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.PRIVACY_URL).navigation();
            }
        };
        // Same ranges as the colour spans; each span opens its own agreement page through the
        // /service/web route with the matching ServerManager address.
        spanString.setSpan(clickableSpan, 7, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan2, 18, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置点击后的颜色为透明，否则会一直出现高亮
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        // The spans react to taps only because tvTip was given LinkMovementMethod above.
        tvTip.setText(spanString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so an authorization started by getPlatformInfo can
        // finish and reach onComplete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        L.e(className, "onCancel = " + platform);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Each platform answers with a different id key: id for Sina, openid for QQ, unionid for
        // WeChat. That id is sent as the token together with the platform's type string, and any
        // other platform is ignored.
        if (SHARE_MEDIA.SINA.equals(platform)) {
            String userId = data.get("id");
            getPresenter().getThirdUserInfo(userId, "weibo");
        } else if (SHARE_MEDIA.QQ.equals(platform)) {
            String userId = data.get("openid");
            getPresenter().getThirdUserInfo(userId, "qq");
        } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
            String userId = data.get("unionid");
            getPresenter().getThirdUserInfo(userId, "weixin");
        }
    }

    /**
     * Visible window height from the first layout pass; 0 means nothing has been measured yet.
     */
    private int lastWindowHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkKeyboardHeight();
        }
    };

    /**
     * Runs on every global layout. The first measurement becomes the baseline and is never
     * replaced, so a baseline of 2000 px with a visible height of 1200 px stores 800 as the
     * keyboard height. When the heights match again, nothing is written, so the last stored height
     * stays.
     */
    private void checkKeyboardHeight() {
        // 计算 window 可视区域的高度
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int windowHeight = r.height();

        if (lastWindowHeight == 0) {
            // 第一次记录可视区域高度，作为基准
            lastWindowHeight = windowHeight;
        } else {
            if (lastWindowHeight != windowHeight) {
                // 与基准高度的差值即为软键盘高度
                ConfigManager.getInstance().setKeyboardHeight(lastWindowHeight - windowHeight);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The listener is added after super.onCreate. onDestroy removes the same instance, which
        // is why it is kept in a field.
        super.onCreate(savedInstanceState);
        // 添加 OnGlobalLayoutListener
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除 OnGlobalLayoutListener
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        L.e(className, "onError = " + platform);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        L.e(className, "onStart = " + share_media);
    }

    @OnClick({R2.id.tv_login, R2.id.tv_forget, R2.id.tv_register,
            R2.id.iv_code, R2.id.tv_visibility, R2.id.iv_wechat,
            R2.id.iv_qq, R2.id.iv_weibo, R2.id.iv_phone, R2.id.iv_privacy})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The checks run in a fixed order and stop at the first failure: agreement ticked, phone
        // not empty and exactly 11 characters, password not empty, puzzle answer not empty and
        // equal to expectedAnswer.
        if (viewId == R.id.tv_login) {
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请先同意用户协议");
                return;
            }
            if (TextUtils.isEmpty(etName.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else if (etName.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            } else if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            } else if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            } else {
                // The typed answer is read as an int and compared with the sum; for the puzzle 4+7
                // only 11 passes.
                if (expectedAnswer != Integer.parseInt(etCode.getEditableText().toString())) {
                    ToastUtils.showShort("验证码不正确");
                    return;
                }
            }
            // The popup cannot be dismissed by touching outside it, so it stays until the
            // presenter calls hideLoading or onLoginSuccess. The login call below sends an empty
            // dxToken.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在登录···")
                    .show();
            //登录
            getPresenter().login(etName.getEditableText().toString(), etPwd.getEditableText().toString(), "");
        } else if (viewId == R.id.tv_forget) {
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (viewId == R.id.tv_register) {
            ARouter.getInstance().build("/service/register").navigation();
        } else if (viewId == R.id.iv_code) {
            //刷新验证码
            refreshCaptcha();
        } else if (viewId == R.id.tv_visibility) {
            //切换密码显示方式
            tvVisibility.setSelected(!tvVisibility.isSelected());
            if (tvVisibility.isSelected()) {
                //明文显示
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //密文显示
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Places the cursor after the last character again once the transformation has
            // changed.
            etPwd.setSelection(etPwd.getEditableText().toString().length());
        } else if (viewId == R.id.iv_wechat) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
        } else if (viewId == R.id.iv_qq) {
            ToastUtils.showShort("即将开放，敬请期待！");
        } else if (viewId == R.id.iv_weibo) {
            ToastUtils.showShort("即将开放，敬请期待！");
        } else if (viewId == R.id.iv_phone) {
            // Quick login is offered only while mobile data is enabled; otherwise a toast asks the
            // user to turn on the mobile network.
            if (NetworkUtils.getMobileDataEnabled()) {
                LoginNavigator.getInstance().startQuickLogin(this);
            } else {
                ToastUtils.showShort("手机号快捷登录需开启3G/4G网络");
            }
        } else if (viewId == R.id.iv_privacy) {
            // The selected state of this icon is the agreement flag that the login check reads.
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
        }
    }

    @Override
    public void onLoginSuccess() {
        // The presenter has already saved the token when this runs, so the screen only closes the
        // popup and finishes.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        finish();
    }

    @Override
    public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void goToPhoneLogin() {
        // Finishes this screen before opening /service/phone, so pressing back there does not
        // return here.
        finish();
        ARouter.getInstance().build("/service/phone").navigation();
    }

    @Override
    public void bindThirdPartyAccount(String type, String nickname, String avatar, String token) {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

}
