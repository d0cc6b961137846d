package com.galtavia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtavia.application.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat returns to after a payment (the SDK finds it by this name). It hands WeChat's
 * answer to the screens that wait for it (PayUtils, ToWechat): the broadcast "action_wx_pay_result",
 * whose "success" is true only when WeChat reports the payment made.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MyApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent("action_wx_pay_result").setPackage(getPackageName())
                    .putExtra("success", resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
