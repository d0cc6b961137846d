/*
 * Lets the user change the nickname. The current nickname arrives as an intent extra and prefills
 * the input. Tapping confirm sends the trimmed text, and on a successful reply the cached user
 * data is rewritten with the new nickname before the screen closes. Replies arrive through success
 * or fail, each of which closes the waiting dialog opened before the request.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
 * ** 修改昵称界面
 */

public class EditNickNameActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_nick_name)
    EditText et_nick_name;

    private String nick;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("昵称");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确认");
    }

    @Override
    protected void initDatas() {
        // If the extra is absent, nick is null and the input starts empty.
        nick = getIntent().getStringExtra("nick");
        et_nick_name.setText(nick);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // Only emptiness is checked, after trimming, so "   " is rejected while any other
                // text goes to the server unchanged.
                String content = et_nick_name.getText().toString().trim();
                if (ValidationUtils.isEmpty(content)) {
                    DialogUtils.showShortToast(this, "请输入昵称");
                    return;
                }
                showDialog("请稍后...");
                HttpHelper.api_edit_user_nick_name(content, this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject jsonObject, String mark, boolean isSuccess) {
        dismiss();
        switch (mark) {
            case "User/modifyInfo":
                try {
                    // The stored userdata JSON is read and saved again with only nickname
                    // replaced. The new value is read from the input again at reply time, not
                    // taken from the request.
                    String userdata = CommonFunction.getLoginInfo(this, "userdata");
                    com.alibaba.fastjson.JSONObject jsonObject1 = JSON.parseObject(userdata);
                    jsonObject1.put("nickname", et_nick_name.getText().toString().trim());
                    CommonFunction.saveLoginInfo(this, "userdata", jsonObject1.toJSONString());
                    // The cache is already saved when msg is read, so a reply without msg keeps
                    // the new nickname stored but skips the toast and finish.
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
