/*
 * Handles the web page's WeChat Pay recharge. The bridge JSON is sent to HttpHelper.api_recharge
 * while a loading dialog shows, and processingData parses the reply's alipaySign string into a
 * WxPayBean. toClassWx copies that bean into a PayReq, sends it through MyApplication.api, and
 * registers a receiver for the action_wx_pay_result broadcast. When the broadcast arrives, the
 * receiver passes its success flag to the optional WXBack, unregisters itself and opens
 * WalletActivity, so each payment registers the receiver once and one broadcast removes it.
 */
package com.galtavia.activity.web.modle;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.galtavia.activity.my.WalletActivity;
import com.galtavia.application.MyApplication;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.WxPayBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;

import java.util.List;

import org.json.JSONException;

public class ToWechat implements BridgeHandler, NetWorkDataProcessingCallBack, NetWorkError {
    private ProgressDialog dialog;
    BaseActivity activity = null;
    private static final int SDK_PAY_FLAG = 1;

    public ToWechat(BaseActivity act) {
        if (act != null) {
            activity = act;
        }
        // ProgressDialog is built from the activity, so this has to come after the assignment
        // above.
        this.dialog = new ProgressDialog(activity);
        dialog.setMessage("正在请求微信支付，请稍候...");
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Log.e("abc","ToWechat  data = "+data);
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(data);
        if (json != null){
            activity.showDialog("请稍后...");
            HttpHelper.api_recharge(json,this,this);
        }
    }

    @Override
    public void processingData(org.json.JSONObject data, String type, boolean status) {
        activity.dismiss();
        switch (type) {
            case "Recharge/RechargeAction":
                try {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(data.getString("data"));
                    // The WeChat reply reuses the alipaySign field; it holds the payment
                    // parameters as a JSON string whose fields map onto WxPayBean.
                    WxPayBean wxPayBean = JSON.parseObject(json.getString("alipaySign"), WxPayBean.class);
                    toClassWx(wxPayBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "微信支付请求失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void netWork(String type, String msg, org.json.JSONObject obj) {
        activity.dismiss();
    }

    @Override
    public void netError() {
        activity.dismiss();
    }

    @Override
    public void netError(String type, String msg, org.json.JSONObject obj) {

    }

    /**
     * Optional listener; payBack gets the broadcast's success extra, which is false when the extra
     * is absent.
     */
    public interface WXBack {
        /**
         * 微信支付结果回调
         */
        void payBack(boolean isPrepayId);
    }

    public WXBack wxBack;

    public void setWxBack(WXBack wxBack) {
        this.wxBack = wxBack;
    }


    public void toClassWx(WxPayBean info) {
        // When WeChat is missing, no request is sent and no receiver is registered, so nothing
        // later opens WalletActivity.
        if (!isWeiXinAvailable(activity)) {
            Toast.makeText(activity, "您的手机还没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            PayReq req = new PayReq();
            req.appId = info.getAppid();
            req.partnerId = info.getMch_id();
            req.prepayId = info.getPrepay_id();
            req.nonceStr = info.getNonce_str();
            req.timeStamp = info.getTimestamp();
            // The package value is fixed text that the WeChat SDK expects for app payments; every
            // other field is copied straight from the server's bean.
            req.packageValue = "Sign=WXPay";
            req.sign = info.getSign();
            MyApplication.api.sendReq(req);
            // From API 33 a receiver of the app's own broadcast says it is not exported (as PayUtils does).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The receiver is registered only after the request has gone out, and the same
                // receiver object is used on every call.
                activity.registerReceiver(receiver, new IntentFilter("action_wx_pay_result"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(receiver,new IntentFilter("action_wx_pay_result"));
            }
        }
    }

    /**
     * 检查手机上是否安装了微信
     *
     * @param context
     * @return 判断结果
     */
    public static boolean isWeiXinAvailable(Context context) {
        // Flag 0 asks for basic package info only; the list is searched for the package name
        // com.tencent.mm, and a null list counts as not installed.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinFo = packageManager
                .getInstalledPackages(0);
        if (pinFo != null) {
            for (int i = 0; i < pinFo.size(); i++) {
                String pn = pinFo.get(i).packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A broadcast without the success extra counts as a failure.
                boolean success = intent.getBooleanExtra("success", false);
                if (wxBack != null){
                    wxBack.payBack(success);
                }

            } catch (Exception e) {

            }
            // Unregistering after the first result keeps one registration per payment. This and
            // the WalletActivity launch below still run when the try block throws, because its
            // exceptions are swallowed, and WalletActivity opens whether or not the payment
            // succeeded.
            context.unregisterReceiver(receiver);
            if (activity != null){
                activity.startActivity(new Intent(activity, WalletActivity.class));
            }
        }


    };




}
