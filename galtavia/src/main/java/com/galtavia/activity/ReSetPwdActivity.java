/*
 * Sets a new password for the account identified by the "phone" extra. initDatas reads the "phone"
 * and "code" extras, so the starting Intent must carry extras. Submit validates both fields and
 * sends phone, the new password and code through HttpHelper.api_reset_password, with this activity
 * receiving the result. On a "Login/modifyPass" success the server message is shown and AppManager
 * closes this activity together with ForgetPwdActivity. Any failure dismisses the dialog and shows
 * the failure message.
 */
package com.galtavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReSetPwdActivity extends BaseActivity {
    @Bind(R.id.et_new_pwd)
    EditText et_new_pwd;
    @Bind(R.id.et_re_pwd)
    EditText et_re_pwd;

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    private String phone;
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_re_set_pwd;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("重置密码");
    }

    @Override
    protected void initDatas() {
        phone = getIntent().getExtras().getString("phone");
        code = getIntent().getExtras().getString("code");
    }

    @OnClick({R.id.rl_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // Both entries are trimmed, so surrounding spaces are ignored: "abc " and "abc"
                // match, while "abc" and "abd" stop at the mismatch toast. The checks run in
                // order, so an empty first field is reported before the confirm field is checked.
                String psw = et_new_pwd.getText().toString().trim();
                String psw_confirm = et_re_pwd.getText().toString().trim();

                if(ValidationUtils.isEmpty(psw)){
                    DialogUtils.showShortToast(ReSetPwdActivity.this,"请输入密码");
                    return;
                }
                if(ValidationUtils.isEmpty(psw_confirm)){
                    DialogUtils.showShortToast(ReSetPwdActivity.this,"请确认密码");
                    return;
                }
                if(!psw_confirm.equals(psw)){
                    DialogUtils.showShortToast(ReSetPwdActivity.this,"两次密码输入不一致，请重新输入");
                    return;
                }
                // The dialog opened here is closed in success for "Login/modifyPass" or in fail.
                showDialog("请稍后...");
                HttpHelper.api_reset_password(phone, psw_confirm,code,ReSetPwdActivity.this, ReSetPwdActivity.this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String subUrl, boolean isSuccess) {
        switch (subUrl){
            case "Login/modifyPass":
                dismiss();
                try {
                    // If data has no "msg", getString throws before killActivity runs, so the
                    // exception is printed and both activities stay open.
                    DialogUtils.showShortToast(ReSetPwdActivity.this,data.getString("msg"));
                    AppManager.getInstance().killActivity(ReSetPwdActivity.class,ForgetPwdActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String subUrl, String msg,JSONObject data) {
        dismiss();
        DialogUtils.showShortToast(ReSetPwdActivity.this,msg);
    }

    @Override
    public void netError() {

    }
}
