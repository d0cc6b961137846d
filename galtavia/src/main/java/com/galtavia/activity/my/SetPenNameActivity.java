/*
 * Registers the user as an author from a pen name and a QQ number. The confirm button in the title
 * bar checks both trimmed fields and then sends them to the server. On success the returned user
 * data is saved, the server's message is shown, PublicationManageActivity opens and this screen
 * closes. A failure closes the progress dialog and shows the message.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置笔名
 */
public class SetPenNameActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_pen_name)
    EditText et_pen_name;
    @Bind(R.id.et_qq)
    EditText et_qq;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_pen_name;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("开始创作生涯");
        // The right-hand title button is shown here and serves as the confirm action.
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确认");
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back,  R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // Both inputs are trimmed, so whitespace-only entries count as empty. The pen name
                // is checked first, so only one message shows per tap.
                String penName = et_pen_name.getText().toString().trim();
                String qq = et_qq.getText().toString().trim();
                if (ValidationUtils.isEmpty(penName)) {
                    DialogUtils.showShortToast(SetPenNameActivity.this, "请填写笔名");
                } else if (ValidationUtils.isEmpty(qq)) {
                    DialogUtils.showShortToast(SetPenNameActivity.this, "请填写QQ号，方便我们与您联系");
                } else {
                    // This progress dialog is closed by either success or fail.
                    showDialog("请稍后...");
                    HttpHelper.api_user_set_pen_name(penName, qq, this, this);
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void success(JSONObject obj, String type, boolean flag) {
        // The dialog is closed first for every reply type, so it does not stay up even for types
        // the switch below does not handle.
        dismiss();
        switch (type) {
            case "Author/setAuthor":
                try {
                    // The data field is saved as the login info under "userdata" before the next
                    // screen opens. If a JSONException is thrown, the toast, the navigation and
                    // finish are skipped and the user stays here.
                    CommonFunction.saveLoginInfo(this, "userdata", obj.getString("data"));
                    DialogUtils.showShortToast(SetPenNameActivity.this, obj.getString("msg"));
                    startActivity(new Intent(SetPenNameActivity.this, PublicationManageActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // msg is shown as the toast text.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }
}
