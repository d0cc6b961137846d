package com.galtavia.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily sign-in: shows what User/getSign holds for the user, the days signed in a row and the
 * reward a sign-in gives (under the names the user record and the task list give them:
 * signinCount, taskQiandaoExperience), and signs today in with User/setSign. The "sign_status"
 * extra is 1 when today is already signed.
 */
public class QiandaoActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.tv_sign_days)
    TextView tv_sign_days;
    @Bind(R.id.tv_sign_reward)
    TextView tv_sign_reward;
    @Bind(R.id.btn_sign)
    Button btn_sign;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("每日签到");
        showSigned(getIntent().getIntExtra("sign_status", 0) == 1);
    }

    @Override
    protected void initDatas() {
        HttpHelper.api_user_getSign(this, this);
    }

    private void showSigned(boolean signed) {
        btn_sign.setText(signed ? "今日已签到" : "签到");
        btn_sign.setEnabled(!signed);
    }

    @OnClick({R.id.rl_back, R.id.btn_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_sign:
                HttpHelper.api_user_setSign(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean isOk) {
        switch (type) {
            case "User/getSign":
                JSONObject sign = data.optJSONObject("data");
                if (sign != null) {
                    tv_sign_days.setText("已连续签到" + sign.optInt("signinCount") + "天");
                    tv_sign_reward.setText("签到奖励：" + sign.optString("taskQiandaoExperience"));
                }
                break;
            case "User/setSign":
                DialogUtils.showShortToast(this, data.optString("msg"));
                showSigned(true);
                // The days signed now count today.
                HttpHelper.api_user_getSign(this, this);
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(this, msg);
    }
}
