/*
 * Forgotten-password screen. It checks a phone number, asks the server to send a code, then
 * verifies the phone number and code before it opens ReSetPwdActivity with both. onClick starts
 * each request through HttpHelper and passes this activity as the callback. Replies come back
 * through success or fail, told apart by a type string.
 */
package com.galtavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.MyTimeAsyncTask;
import com.galtavia.util.commom.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Assigned only when a send-code request succeeds. Each later success replaces it with a new
     * instance, built with tv_get_code, 60 and the re-get text.
     */
    private MyTimeAsyncTask myTimeAsyncTask;
    /**
     * Set only when btn_next is tapped. Login/checkCode reads them in success to forward them, so
     * edits made to the fields after that tap are not passed on.
     */
    String phone, code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("忘记密码");
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.tv_get_code, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The number is checked for emptiness first and then for its format. Either
                // failure shows a toast and returns before any request is sent.
                if (ValidationUtils.isEmpty(et_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, "请输入手机号");
                    return;
                }
                if (!ValidationUtils.isMobile(et_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, "请输入正确的手机号");
                    return;
                }
                // The progress dialog opened here is closed by dismiss in success or fail.
                showDialog("请稍后...");
                HttpHelper.api_index_send_message(et_phone.getText().toString().trim(), ForgetPwdActivity.this, this);
                break;
            case R.id.btn_next:
                 phone = et_phone.getText().toString().trim();
                code = et_code.getText().toString().trim();
                if (ValidationUtils.isEmpty(phone)) {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, "请输入手机号");
                    return;
                }
                if (!ValidationUtils.isMobile(phone)) {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, "请输入正确的手机号");
                    return;
                }
                if (ValidationUtils.isEmpty(code)) {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, "请输入验证码");
                    return;
                }
                HttpHelper.api_index_verify_message(phone, code, ForgetPwdActivity.this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        // Types with no case here are ignored once the dialog has been dismissed.
        switch (type) {
            case "Login/sendCode":
                // getString throws when "msg" is missing. Because the timer is created inside the
                // same try block, it is then never started.
                try {
                    DialogUtils.showShortToast(ForgetPwdActivity.this, data.getString("msg"));
                    myTimeAsyncTask = new MyTimeAsyncTask(tv_get_code, 60, R.string.reget_code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Login/checkCode":
                // The phone and code saved at tap time go to the next screen as the "phone" and
                // "code" extras.
                startActivity(new Intent(this, ReSetPwdActivity.class).putExtra("phone",phone).putExtra("code",code));
                break;
        }

    }

    @Override
    public void netError() {

    }

    @Override
    protected void fail(String type, String msg, JSONObject jsonObject) {
        // Every request type ends the same way: the dialog closes and the server's message is
        // shown.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }
}
