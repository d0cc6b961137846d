/*
 * Login screen offering account and password, a guest login keyed by the device id, and QQ or
 * WeChat sign-in through UMShareAPI. Each path shows a progress dialog and sends a request through
 * HttpHelper, whose answers reach success or fail under a type string; "Login/login" and
 * "Login/partiesLogin" are handled. A successful login stores the returned user data, token, uid
 * and the "islogin" flag, then opens MainActivity. A third-party reply with status 3 goes to
 * EditPhoneActivity with the ids held from the last attempt.
 */
package com.galtavia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtavia.R;
import com.galtavia.activity.my.EditPhoneActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LoginBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    //登录Activity
    @Bind(R.id.et_login_account)
    EditText et_login_account;
    @Bind(R.id.et_login_pwd)
    EditText et_login_pwd;
    @Bind(R.id.tv_login_guangguang)
    TextView tv_login_guangguang;

    /**
     * Set before each third-party or guest request and read again in fail, so it must still hold
     * the type of the attempt in flight.
     */
    private String thirdType = "1";//2、QQ 3、微信 4、游客登录
    /**
     * Filled by authListener.onComplete (openId also by the guest path) and passed to
     * EditPhoneActivity on status 3.
     */
    private String unioid = "";//第三方联合登陆id
    private String openId = "";//第三方登陆id
    private String name = "";//第三方登陆名称

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.GONE);
        tv_title_txt.setText("登录账号");
        tv_login_guangguang.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

       //回填记住的账号
        String mobileparam= SharedPreferencesUtils.getData(this,"mobile");
        String pwdparam= SharedPreferencesUtils.getData(this,"pwd");
        // Each saved value is filled in only when non-empty, with the cursor put after the
        // account. A successful login saves the password as empty, so after one the password field
        // stays blank.
        if(!mobileparam.isEmpty()){
            et_login_account.setText(mobileparam);
            et_login_account.setSelection(mobileparam.length());
        }
        if(!pwdparam.isEmpty()){
            et_login_pwd.setText(pwdparam);
        }
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.btn_login_submit, R.id.tv_forget_pwd, R.id.tv_register_account,
            R.id.iv_login_weibo, R.id.iv_login_wechat, R.id.iv_login_qq, R.id.tv_login_guangguang,R.id.iv_login_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                exitApp();
                break;
            case R.id.btn_login_submit:
                //登录
                CommonFunction.saveLoginInfo(LoginActivity.this, "isThird", false);
                String account = et_login_account.getText().toString().trim();
                String pwd = et_login_pwd.getText().toString().trim();
                if (ValidationUtils.isEmpty(account)) {
                    DialogUtils.showShortToast(LoginActivity.this, "请输入账号");
                    return;
                }
                if (ValidationUtils.isEmpty(pwd)) {
                    DialogUtils.showShortToast(LoginActivity.this, "请输入密码");
                    return;
                }
                showDialog("登录中...");
                HttpHelper.api_login(account, pwd, this, this);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.tv_register_account:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login_guangguang:
                //逛逛
                CommonFunction.saveLoginInfo(LoginActivity.this, "isThird", true);
                TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                // Without READ_PHONE_STATE this only asks, with request code 1. Nothing in this
                // class retries, so the user taps again after granting.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    String IMEI = tm.getDeviceId();//获取
                    if (IMEI == null) {
                        ToastUtil.showToast("请使用手机硬件设备");
                        return;
                    }

                    showDialog("请稍后...");
                    // The device id serves as openId, so a status-3 reply can pass it on with type
                    // 4.
                    openId = IMEI;
                    thirdType = "4";
                    HttpHelper.api_login_by_deviceId(thirdType, IMEI, "", this, this);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                }


                break;
            case R.id.iv_login_weibo:
                //微博
                CommonFunction.saveLoginInfo(LoginActivity.this, "isThird", true);
                break;
            case R.id.iv_login_wechat:
                //微信
                thirdType = "3";
                thirdlyLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_login_qq:
                //QQ
                thirdType = "2";
                thirdlyLogin(SHARE_MEDIA.QQ);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Types not listed are ignored.
        switch (type) {
            case "Login/login":
                dismiss();
                try {
                    // The bean supplies token and id, while the raw data string is stored whole as
                    // userdata. A JSONException only prints its trace; the dialog is already
                    // closed and the screen stays.
                    LoginBean loginBean = ParseUtils.parseJsonObject(data.getString("data"), LoginBean.class);
                    CommonFunction.saveLoginInfo(LoginActivity.this, "userdata", data.getString("data"));
                    CommonFunction.saveLoginInfo(LoginActivity.this, "token", loginBean.getLogintoken());
                    CommonFunction.saveLoginInfo(LoginActivity.this,"uid",loginBean.getId());
                    CommonFunction.saveLoginInfo(LoginActivity.this,"islogin","yes");
                    DialogUtils.showShortToast(LoginActivity.this, data.getString("msg"));

                    //记住用户名，密码不存（清掉以前存的）
                    SharedPreferencesUtils.saveData(LoginActivity.this,"mobile",et_login_account.getText().toString().trim());
                    SharedPreferencesUtils.saveData(LoginActivity.this,"pwd","");

                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes this screen, so back from MainActivity does not return
                    // here.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Login/partiesLogin":
                dismiss();
                try {
                    // Same storing as the account login, but the account and password are not
                    // remembered.
                    LoginBean loginBean = ParseUtils.parseJsonObject(data.getString("data"), LoginBean.class);
                    CommonFunction.saveLoginInfo(LoginActivity.this, "userdata", data.getString("data"));
                    CommonFunction.saveLoginInfo(LoginActivity.this, "token", loginBean.getLogintoken());
                    CommonFunction.saveLoginInfo(LoginActivity.this,"uid",loginBean.getId());
                    CommonFunction.saveLoginInfo(LoginActivity.this,"islogin","yes");
                    DialogUtils.showShortToast(LoginActivity.this, data.getString("msg"));
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void netError() {

    }

    @Override
    protected void fail(String type, String msg, JSONObject jsonObject) {
        // Closed first, so every failure, handled or not, ends the progress dialog.
        dismiss();
        switch (type) {
            case "Login/partiesLogin":
                //第三方登录状态不对，跳转到绑定手机
                int status = jsonObject.optInt("status", 1);
                if (status == 3) {
                    EditPhoneActivity.start(LoginActivity.this, thirdType, openId, unioid, name);
                } else {
                    DialogUtils.showShortToast(this, msg);
                }
                break;
            case "Login/login":
                DialogUtils.showShortToast(this, msg);
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Back exits the whole app instead of closing only this screen.
        exitApp();
    }

    private void exitApp() {
        AppManager.getInstance().AppExit(this);
    }

    public void thirdlyLogin(SHARE_MEDIA share_media) {
        // The result arrives in authListener; sign-ins that come back as an activity result depend
        // on the forwarding in onActivityResult.
        UMShareAPI.get(LoginActivity.this ).getPlatformInfo(LoginActivity.this, share_media, authListener);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog("请稍后...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Missing entries become empty strings, so the request gets no null ids.
            unioid = data.get("unionid");
            if (unioid == null) unioid = "";
            openId = data.get("uid");
            if (openId == null) openId = "";
            name = data.get("name");
            if (name == null) name = "";
            // Same call as the guest login, with the platform's uid and unionid.
            HttpHelper.api_login_by_deviceId(thirdType, openId, unioid, LoginActivity.this, LoginActivity.this);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.d("this", "错误" + t.getMessage());
            // Errors and cancels only log and close the dialog; the user sees no message.
            dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.d("this", "取消了");
            dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(LoginActivity.this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, sign-ins returning through an activity result would not reach
        // authListener.
        UMShareAPI.get(LoginActivity.this ).onActivityResult(requestCode, resultCode, data);
    }
}
