/*
 * Shows which of two options is current and saves a new choice as soon as a row is tapped.
 * initDatas reads the current value from the intent and sets the checkmarks. A tap moves the
 * checkmark at once and sends the matching code, and the screen closes when the User/modifyInfo
 * reply arrives.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSexActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.iv_boy)
    ImageView iv_boy;
    @Bind(R.id.iv_girl)
    ImageView iv_girl;
    private String sex;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_sex;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("性别");
    }

    @Override
    protected void initDatas() {
        sex = getIntent().getStringExtra("sex");
        // The two literal strings each pick a checkmark; any other string falls to the default,
        // which marks iv_boy the same as the first case.
        switch (sex) {
            case "男":
                iv_boy.setVisibility(View.VISIBLE);
                iv_girl.setVisibility(View.INVISIBLE);
                break;
            case "女":
                iv_boy.setVisibility(View.INVISIBLE);
                iv_girl.setVisibility(View.VISIBLE);
                break;
            default:
                iv_boy.setVisibility(View.VISIBLE);
                iv_girl.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_boy, R.id.ll_girl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_boy:
                iv_boy.setVisibility(View.VISIBLE);
                iv_girl.setVisibility(View.INVISIBLE);
                showDialog("请稍后...");
                // ll_boy sends "1" and ll_girl sends "2"; the reply is handled in success or fail.
                HttpHelper.api_edit_user_sex("1", this, this);
                break;
            case R.id.ll_girl:
                iv_boy.setVisibility(View.INVISIBLE);
                iv_girl.setVisibility(View.VISIBLE);
                showDialog("请稍后...");
                HttpHelper.api_edit_user_sex("2", this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String tag, boolean isSuccess) {
        // dismiss runs before the tag check, so the dialog closes for every success reply; only
        // User/modifyInfo also shows msg and closes the screen.
        dismiss();
        switch (tag) {
            case "User/modifyInfo":
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String tag, String message, JSONObject data) {
        // A failed request closes the dialog and shows the message, leaving the screen open for
        // another attempt.
        dismiss();
        DialogUtils.showShortToast(this, message);
    }

    @Override
    public void netError() {

    }
}
