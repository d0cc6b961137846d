/*
 * Starts Alipay or WeChat payments for an activity and reports each outcome through an optional
 * boolean callback. For Alipay, the blocking pay call runs on a new thread, and the result map is
 * posted to a Handler, which shows a toast and calls alipayBack. For WeChat, it checks that the
 * client is installed, sends a PayReq built from server-provided fields, and registers a receiver
 * for "action_wx_pay_result". That receiver reads the "success" extra, calls wxBack, and
 * unregisters itself, so each registration handles one result. Set callbacks before a result
 * arrives, or the outcome is only shown as a toast or dropped.
 */
package com.galtavia.util;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.galtavia.application.MyApplication;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PayResult;
import com.galtavia.bean.WxPayBean;

import java.util.List;
import java.util.Map;

public class PayUtils {
    /**
     * The what value tagged on Alipay result messages; the handler does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private BaseActivity act;
    public AlipayBack alipayBack;
    private ProgressDialog dialog;
    public WXBack wxBack;

    public PayUtils(BaseActivity act) {
        this.act = act;
        // The dialog is dismissed by the WeChat result receiver when it is showing.
        dialog = new ProgressDialog(act);
        dialog.setMessage("正在请求微信支付，请稍候...");
    }

    public void toAlipay(final String sign) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(act);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(sign, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the result to mHandler, so the toast and callback run on the handler's thread
            // instead of the payment thread.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        // Runs payV2 off the caller's thread, because the call blocks until the payment finishes.
        payThread.start();
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs this
     * PayUtils.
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
                if (alipayBack != null)
                    alipayBack.payBack(true);
            } else {
                ToastUtil.showToast("支付失败");
                if (alipayBack != null)
                    alipayBack.payBack(false);
            }
            Log.d("", "-------------  " + resultInfo);
        }
    };

    public void setAlipayBack(AlipayBack alipayBack) {
        this.alipayBack = alipayBack;
    }

    public void setWxBack(WXBack wxBack) {
        this.wxBack = wxBack;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (dialog.isShowing())
                    dialog.dismiss();
                // A broadcast without the extra counts as a failure.
                boolean success = intent.getBooleanExtra("success", false);
                if (wxBack != null)
                    wxBack.payBack(success);
            } catch (Exception e) {

            }
            // Unregistering here makes each toWx registration one-shot; it runs even if the
            // callback throws, because the try block catches exceptions.
            context.unregisterReceiver(receiver);
        }
    };

    public void toWx(WxPayBean info) {
        // When the client is missing, only a toast is shown: no request is sent, no receiver is
        // registered, and wxBack is not called.
        if (!isWeiXinAvailable(act)) {
            Toast.makeText(act, "您的手机还没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            PayReq req = new PayReq();
            req.appId = info.getAppid();
            req.partnerId = info.getMch_id();
            req.prepayId = info.getPrepay_id();
            req.nonceStr = info.getNonce_str();
            req.timeStamp = info.getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = info.getSign();
            // Sends through the shared API instance on MyApplication; the result comes back later
            // as the broadcast the receiver listens for.
            MyApplication.api.sendReq(req);
            IntentFilter filter = new IntentFilter("action_wx_pay_result");
            // From API 33, the receiver is registered as not exported, so it only gets broadcasts
            // from inside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                act.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                act.registerReceiver(receiver, filter);
            }
        }
    }


    /**
     * 是否安装微信客户端
     *
     * @param context
     * @return true --- 已安装  false ---- 未安装
     */
    public static boolean isWeiXinAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every visible installed package; flag 0 requests no extra package details.
        List<PackageInfo> pinFo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinFo != null) {
            for (int i = 0; i < pinFo.size(); i++) {
                String pn = pinFo.get(i).packageName;
                // Matches the WeChat package name exactly; the first match returns true, and no
                // match or a null list returns false.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    public interface AlipayBack {
        void payBack(boolean isSuccess);
    }

    public interface WXBack {
        void payBack(boolean isSuccess);
    }
}
