/*
 * Serves two flows on one screen: changing the signed-in user's phone number, and binding a phone
 * to a third-party login before entering the app. The int extra type picks the flow in initViews
 * and again when confirm is tapped. The user requests an SMS code, then submits phone, code and
 * password. success routes each reply by its mark, and the binding reply stores the login data and
 * opens MainActivity. Every request opens a waiting dialog that success or fail closes.
 */
package com.galtavia.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.MainActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LoginBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.MyTimeAsyncTask;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ** 修改手机号界面
 */

public class EditPhoneActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;



    private MyTimeAsyncTask myTimeAsyncTask;
    /**
     * 0 means the change-phone flow; any other value means the binding flow. It defaults to 0 when
     * the extra is missing.
     */
    private int type;

    /**
     * Used for the binding flow. loginType is stored both as text, for the binding request, and as
     * the int type, so "2" gives type 2 while "0" would pick the change-phone flow. A loginType
     * that is not a decimal integer makes parseInt throw before the activity starts.
     */
    public static void start(Context context, String loginType, String openID, String unioid, String nickname) {
        Intent intent = new Intent(context, EditPhoneActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("openID", openID);
        intent.putExtra("unioid", unioid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("type", Integer.parseInt(loginType));
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tv_title_txt.setText("更换手机");
            // In the change flow the password row shows only when CommonFunction.getThird returns
            // true; in the binding flow its visibility is left as the layout sets it.
            boolean b = CommonFunction.getThird(this);
            if (b == false) {
                et_pwd.setVisibility(View.GONE);
            } else {
                et_pwd.setVisibility(View.VISIBLE);
            }
        } else {
            tv_title_txt.setText("绑定手机");
        }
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
                // The phone is trimmed and checked for emptiness before format, so a blank field
                // gets the enter-phone prompt rather than the invalid-number one.
                if (ValidationUtils.isEmpty(et_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入手机号码");
                    return;
                }
                if (!ValidationUtils.isMobile(et_phone.getText().toString().trim())) {
                    DialogUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                }
                showDialog("请稍后...");
                HttpHelper.api_index_send_message(et_phone.getText().toString().trim(), this, this);
                break;
            case R.id.fl_title_right:
                String phone = et_phone.getText().toString().trim();
                String code = et_code.getText().toString().trim();

                // Read whether or not the field is shown, and passed as-is to both requests.
                String password = et_pwd.getText().toString().trim();

                if (ValidationUtils.isEmpty(phone)) {
                    DialogUtils.showShortToast(this, "请输入手机号码");
                    return;
                }
                if (!ValidationUtils.isMobile(phone)) {
                    DialogUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                }
                if (ValidationUtils.isEmpty(code)) {
                    DialogUtils.showShortToast(this, "请输入验证码");
                    return;
                }
                // The password is required whenever its field is shown, before any request is sent.
                if (et_pwd.getVisibility() == View.VISIBLE && ValidationUtils.isEmpty(password)) {
                    DialogUtils.showShortToast(this, "请输入密码");
                    return;
                }
                showDialog("请稍后...");
                // type chooses the endpoint. 0 edits the current user's phone; anything else binds
                // using the login extras put by start, and getStringExtra gives null for any that
                // are missing.
                if (type == 0) {
                    HttpHelper.api_edit_user_phone(phone, code, password, this, this);
                } else {
                    HttpHelper.api_login_by_deviceId_binding(getIntent().getStringExtra("loginType"),
                            getIntent().getStringExtra("openID"), getIntent().getStringExtra("unioid"), phone,
                            code, password, getIntent().getStringExtra("nickname"), this, this);
                }
                break;
        }
    }

    @Override
    protected void success(JSONObject jsonObject, String mark, boolean isSuccess) {
        // Closing the dialog first also covers replies whose mark no case handles.
        dismiss();
        switch (mark) {
            case "Login/sendCode":
                try {
                    DialogUtils.showShortToast(this, jsonObject.getString("msg"));
                    // This runs only after msg was read. It passes the get-code view, 60 and the
                    // reget_code text to MyTimeAsyncTask, and the field keeps the newest instance.
                    myTimeAsyncTask = new MyTimeAsyncTask(tv_get_code, 60, R.string.reget_code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "User/bindPhone":
                try {
                    DialogUtils.showShortToast(this, jsonObject.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Login/partiesLoginAction":
                try {
                    // data is parsed into LoginBean before anything is saved, so a reply without
                    // data throws here and leaves the stored login state untouched.
                    LoginBean bean = ParseUtils.parseJsonObject(jsonObject.getString("data"), LoginBean.class);
                    // The raw data string is cached as userdata, and token, uid and islogin "yes"
                    // are saved before MainActivity starts and this screen closes.
                    CommonFunction.saveLoginInfo(this, "userdata", jsonObject.getString("data"));
                    CommonFunction.saveLoginInfo(this, "token", bean.getLogintoken());
                    CommonFunction.saveLoginInfo(this, "uid", bean.getId());
                    CommonFunction.saveLoginInfo(this, "islogin", "yes");
                    DialogUtils.showShortToast(this, jsonObject.getString("msg"));
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String mark, String msg, JSONObject jsonOBJ) {
        // The msg is shown as received, whichever request failed.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }
    @Bind(R.id.et_pwd)
    EditText et_pwd;

}
