/*
 * Handles the web page's Alipay recharge. The bridge JSON goes to HttpHelper.api_recharge while a
 * loading dialog shows, and the server reply arrives in processingData, which closes the dialog
 * and reads the order string from data.alipaySign. That string is paid through the Alipay SDK on a
 * worker thread, and the result comes back through mHandler, which shows a toast and opens
 * WalletActivity on success.
 */
package com.galtavia.activity.web.modle;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.galtavia.activity.my.WalletActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PayResult;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.ToastUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * 支付宝
 */
public class ToAlipay implements BridgeHandler, NetWorkDataProcessingCallBack, NetWorkError {

    /**
     * alipay and mHandler check this for null before they use it.
     */
    BaseActivity activity = null;
    private static final int SDK_PAY_FLAG = 1;

    public ToAlipay(BaseActivity act) {
        if (act != null) {
            this.activity = act;
        }
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Log.e("abc","ToAlipay  data = "+data);
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(data);
        // A null parse result skips the request, so no dialog is shown and nothing is sent.
        if (json != null){
            activity.showDialog("请稍后...");
            HttpHelper.api_recharge(json,this,this);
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

    @Override
    public void processingData(org.json.JSONObject data, String type, boolean status) {
        activity.dismiss();
        // Only the recharge response type is handled; for any other type the dialog is just
        // closed.
        switch (type) {
            case "Recharge/RechargeAction":
                try {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(data.getString("data"));
                    // A missing data object and an empty sign both lead to the same failure toast,
                    // and so does unparsable JSON through the catch below.
                    String sign = json == null ? null : json.getString("alipaySign");
                    if (TextUtils.isEmpty(sign)) {
                        ToastUtil.showToast("支付失败");
                    } else {
                        alipay(sign);
                    }
                } catch (JSONException | com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("支付失败");
                }
                break;
        }
    }


    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this object, and payment results from the worker thread are delivered there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.showToast("支付成功");
                if (activity != null){
                    activity.startActivity(new Intent(activity, WalletActivity.class));
                }
            } else {
                ToastUtil.showToast("支付失败");
            }
            Log.d("", "-------------  " + resultInfo);
        }
    };


    private void alipay(String sign) {

        if (activity == null || TextUtils.isEmpty(sign)){
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow ends, so it runs on this separate thread;
                // true asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(sign, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
