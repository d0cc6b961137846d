/*
 * Lets the user attach an email address to the account. Tapping the get-code view checks the email
 * and asks the server to send a code; tapping the confirm area checks the email and code and
 * submits both. Each request first opens a waiting dialog. Replies come back through success or
 * fail, which close it; success tells the requests apart by the mark string and shows the server's
 * msg.
 */
package com.galtavia.activity.my;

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
import com.galtavia.view.MyFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ** 绑定邮箱activity
 */

public class EditEmailActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_email)
    EditText et_email;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;


    private MyTimeAsyncTask myTimeAsyncTask;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_email;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("绑定邮箱");
        // The right area of the title bar serves as the confirm button here, so it is made visible
        // and labelled confirm.
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确认");
    }

    @Override
    protected void initDatas() {
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (ValidationUtils.isEmpty(et_email.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入邮箱");
                    return;
                }
                if (!ValidationUtils.isEmail(et_email.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入正确的邮箱");
                    return;
                }
                showDialog("请稍后...");
                HttpHelper.api_user_email_message(et_email.getText().toString().trim(), this, this);
                break;
            case R.id.fl_title_right:
                // Checks run email-empty, then email-format, then code-empty. The first failure
                // stops with a toast, so no dialog opens and no request is sent.
                String email = et_email.getText().toString().trim();
                String code = et_code.getText().toString().trim();
                if (ValidationUtils.isEmpty(email)) {
                    DialogUtils.showShortToast(this, "请输入邮箱");
                    return;
                }
                if (!ValidationUtils.isEmail(email)) {
                    DialogUtils.showShortToast(this, "请输入正确的邮箱");
                    return;
                }
                if (ValidationUtils.isEmpty(code)) {
                    DialogUtils.showShortToast(this, "请输入验证码");
                    return;
                }
                showDialog("请稍后...");
                HttpHelper.api_edit_user_email(email, code, this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject jsonObject, String mark, boolean isSuccess) {
        // Closing the dialog before the switch means it also closes for a mark that no case
        // handles.
        dismiss();
        switch (mark) {
            case "User/sendEmailCode":
                try {
                    DialogUtils.showShortToast(this, jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "User/bindEmail":
                try {
                    // finish runs only after msg is read; if the reply has no msg, getString
                    // throws and the screen stays open.
                    DialogUtils.showShortToast(this, jsonObject.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String mark, String msg, JSONObject jsonOBJ) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

}
