/*
 * Sets up a JsBridge web view for in-app pages and gives their JavaScript four native handlers:
 * open a page in PublicWebActivity, show a ConfirmDialog, and start an Alipay or WeChat recharge
 * through ToAlipay and ToWechat. initWebView must run before content loads, because it stores the
 * activity the handlers need and installs both clients. The isLoadError flag links the client
 * callbacks: onPageStarted clears it, onReceivedError sets it, and onPageFinished calls
 * loadSuccess on the LoadingListenter only while it is still clear. Page titles go to the same
 * listener.
 */
package com.galtavia.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.galtavia.activity.PublicWebActivity;
import com.galtavia.activity.web.modle.ToAlipay;
import com.galtavia.activity.web.modle.ToWechat;
import com.galtavia.base.BaseActivity;
import com.galtavia.dialog.ConfirmDialog;
import com.galtavia.util.CommonUtil;

public class MyWebView extends BridgeWebView {
    private BaseActivity activity;
    private LoadingListenter loadingListenter;
    private boolean isLoadError;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this before loading any page, because these four bridge handlers are only registered
     * here and a page loaded earlier would not find them.
     */
    public void initWebView(BaseActivity act) {
        activity = act;
        WebSettings wbs = getSettings();
        wbs.setJavaScriptEnabled(true);//支持JavaScript
        wbs.setBlockNetworkImage(false);//可以显示图片
        wbs.setDatabaseEnabled(false);
        wbs.setSaveFormData(false);//不保存表单数据
        wbs.setAllowFileAccess(true);
        wbs.setDomStorageEnabled(true);
        wbs.setAppCacheEnabled(true);//启用WebView内核的缓存机制
        // LOAD_NO_CACHE makes every load go to the network and skip the HTTP cache, while the app
        // cache above still uses the directory from CommonUtil.getCachePathWeb.
        wbs.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbs.setAppCachePath(CommonUtil.getCachePathWeb(getContext()));
        // 屏蔽长按
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as consumed, so the WebView's own long-press
                // handling, such as text selection, never starts.
                return true;
            }
        });


        setWebViewClient(new MyWebViewClient(this));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (loadingListenter != null) {
                    loadingListenter.onReceivedTitle(title);
                }
            }
        });

        // Expects JSON such as {"title":"Help","url":"..."}; if either field is empty or missing
        // the request is dropped, and the reply function is never called in either case.
        registerHandler("openWindow", (data, function) -> {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(data);
            if (json != null){
                if (!TextUtils.isEmpty(json.getString("title")) && !TextUtils.isEmpty(json.getString("url"))){
                    Intent intent = new Intent(activity,PublicWebActivity.class);
                    intent.putExtra("title",json.getString("title"));
                    intent.putExtra("url",json.getString("url"));
                    activity.startActivity(intent);
                }
            }
        });

        // Shows the "dialog" string as a ConfirmDialog; an empty or missing field does nothing.
        registerHandler("openDialog", (data, function) -> {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(data);
            if (json != null){
                if (!TextUtils.isEmpty(json.getString("dialog"))){
                    ConfirmDialog dialog = new ConfirmDialog(activity,json.getString("dialog"));
                    dialog.show();
                }
            }
        });

        // Both payment handlers receive the activity stored above and send the page's JSON
        // unchanged to the same recharge request.
        registerHandler("alipay",new ToAlipay(activity));
        registerHandler("wechat",new ToWechat(activity));
    }


    public void setLoadingListenter(LoadingListenter loadingListenter) {
        this.loadingListenter = loadingListenter;
    }

    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d("", "onReceivedError : " + errorCode);
            isLoadError = true;
            if (loadingListenter != null) {
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isLoadError) {//是否加载错误
                if (loadingListenter != null) {
                    loadingListenter.loadSuccess();
                }
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared at each page start so that an error from an earlier page cannot block
            // loadSuccess for this one.
            isLoadError = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load instead of proceeding, and isLoadError is not
            // set on this path.
            handler.cancel();//证书错误时取消加载
        }
    }


    public interface LoadingListenter {
        void loadSuccess();

        void loadError(String errorCode);

        void onReceivedTitle(String title);
    }

}
