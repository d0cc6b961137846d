/*
 * Runs phone registration. The user requests a verification code for an 11-character phone number,
 * then submits phone, code and password once the agreement box is checked. Each request shows a
 * progress dialog, and success or fail receives a type string that selects how the response is
 * handled. A successful registration saves the returned user data and token, opens MainActivity
 * and closes this screen and LoginActivity through AppManager. The eye checkbox switches the
 * password field between masked and plain text.
 */
package com.galtavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LoginBean;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.MyTimeAsyncTask;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
     /**  显示标题*/
     @Bind(R.id.tv_title_txt)
     TextView tv_title_txt;
    @Bind(R.id.et_reg_phone)
    EditText et_reg_phone;
    @Bind(R.id.et_reg_code)
    EditText et_reg_code;
    @Bind(R.id.et_reg_pwd)
    EditText et_reg_pwd;
    @Bind(R.id.tv_reg_get_code)
    TextView tv_reg_get_code;
    @Bind(R.id.cb_look_pwd)
    CheckBox cb_look_pwd;
    @Bind(R.id.cb_agreement)
    AppCompatCheckBox cbAgreement;
    @Bind(R.id.tv_service)
    AppCompatTextView tvService;
    @Bind(R.id.ll_service)
    LinearLayout llService;

    /**
     * This is assigned when the code request succeeds, and receives the get-code view, the number
     * 60 and the re-get string resource.
     */
    private MyTimeAsyncTask myTimeAsyncTask;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initViews() {
        tv_title_txt.setText("注册");

        cb_look_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the password shows as plain text; when unchecked, it is masked
                // again.
                if (b){
                    //选中
                    et_reg_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }else {
                    //没选中
                    et_reg_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Changing the transformation method resets the cursor, so it is put back at the
                // end of the trimmed text. For "abc " that is position 3, before the trailing
                // space. The trimmed length never exceeds the full length, so the index is always
                // valid.
                et_reg_pwd.setSelection(et_reg_pwd.getText().toString().trim().length());
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.tv_reg_get_code, R.id.tv_service,
            R.id.btn_reg_submit, R.id.rl_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_reg_get_code:
                // The number is trimmed before both checks. An empty field and any length other
                // than 11 get different toasts; a 10-digit entry, for example, gets the second
                // toast and no request is sent.
                if (ValidationUtils.isEmpty(et_reg_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入手机号");
                } else if (et_reg_phone.getText().toString().trim().length() != 11) {
                    DialogUtils.showShortToast(this, "请输入正确的手机号");
                } else {
                    showDialog("请稍后...");
                    // The activity itself is passed to the helper twice, and the dialog shown
                    // above is closed later in success or fail.
                    HttpHelper.api_index_send_message(et_reg_phone.getText().toString().trim(), this, this);
                }
                break;

            case R.id.tv_service:
                // Opens the agreement page in WebActivity, passing a display title and the page
                // key from WebPage.USERAGREEMENT.
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "用户服务协议")
                        .putExtra("en_title", WebPage.USERAGREEMENT.getName()));
                break;
            case R.id.btn_reg_submit:
                // The checks run in order and stop at the first failure, so only one toast
                // appears: phone present, 11 characters, code present, password present, agreement
                // checked. All three values are trimmed, so a password typed as " pw " is sent as
                // "pw".
                if (ValidationUtils.isEmpty(et_reg_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入手机号");
                } else if (et_reg_phone.getText().toString().trim().length() != 11) {
                    DialogUtils.showShortToast(this, "请输入正确的手机号");
                } else if (ValidationUtils.isEmpty(et_reg_code.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入验证码");
                } else if (ValidationUtils.isEmpty(et_reg_pwd.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入密码");
                } else if (!cbAgreement.isChecked()) {
                    DialogUtils.showShortToast(this, "请阅读并同意《用户服务协议》");
                } else {
                    showDialog("注册中...");
                    HttpHelper.api_register(et_reg_phone.getText().toString().trim(), et_reg_pwd.getText().toString().trim(),
                            et_reg_code.getText().toString().trim(), this, this);
                }
                break;
        }
    }


    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        // The dismiss runs before the switch, so the dialog closes for every response type.
        dismiss();
        switch (type) {
            //获取验证码
            case "Login/sendCode":
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    // Each successful code request makes a new task object that replaces any
                    // earlier one.
                    myTimeAsyncTask = new MyTimeAsyncTask(tv_reg_get_code, 60, R.string.reget_code);
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
                break;
            //注册成功
            case "Login/reg":
                try {
                    // A missing "data" key throws here, before anything is saved. A missing "msg"
                    // key throws only after all four values are saved, so the user is stored as
                    // logged in but stays on this screen.
                    LoginBean loginBean = ParseUtils.parseJsonObject(data.getString("data"), LoginBean.class);
                    // The raw "data" JSON is kept as a whole, while the token and uid are taken
                    // from the parsed bean.
                    CommonFunction.saveLoginInfo(this, "userdata", data.getString("data"));
                    CommonFunction.saveLoginInfo(this, "token", loginBean.getLogintoken());
                    CommonFunction.saveLoginInfo(this, "uid", loginBean.getId());
                    CommonFunction.saveLoginInfo(this, "islogin", "yes");
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    startActivity(new Intent(this, MainActivity.class));
                    AppManager.getInstance().killActivity(LoginActivity.class, RegisterActivity.class);
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // The server's message is shown to the user as the toast text.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate returns, so every view it requires must already be in
        // the content view by then, or the lookup throws.
        super.onCreate(savedInstanceState);
        //绑定黄油刀
        ButterKnife.bind(this);
    }
}
