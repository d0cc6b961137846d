package com.galtavia.activity.my;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.DialogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily sign-in: shows what User/getSign says and signs today in with User/setSign. The
 * "sign_status" extra is 1 when today is already signed.
 */
public class QiandaoActivity extends AutoLayoutActivity implements NetWorkDataProcessingCallBack, NetWorkError {
    private TextView status;
    private Button sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("每日签到");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        status = new TextView(this);
        sign = new Button(this);
        showSigned(getIntent().getIntExtra("sign_status", 0) == 1);
        sign.setOnClickListener(v -> HttpHelper.api_user_setSign(
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), this, this));
        layout.addView(status);
        layout.addView(sign);
        setContentView(layout);
        HttpHelper.api_user_getSign(this, this);
    }

    private void showSigned(boolean signed) {
        sign.setText(signed ? "今日已签到" : "签到");
        sign.setEnabled(!signed);
    }

    @Override
    public void processingData(JSONObject data, String type, boolean isOk) {
        switch (type) {
            case "User/getSign":
                status.setText(data.optString("msg"));
                break;
            case "User/setSign":
                DialogUtils.showShortToast(this, data.optString("msg"));
                showSigned(true);
                break;
        }
    }

    @Override
    public void netWork(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(this, "请检查网络连接情况");
    }

    @Override
    public void netError() {
        DialogUtils.showShortToast(this, "请检查网络连接情况");
    }
}
