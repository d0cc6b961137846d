/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), written for galtavia. The page
 * gets window.WebViewJavascriptBridge.callHandler(name, data, callback) (defined when a page
 * finishes loading, see BridgeWebViewClient); each call runs the handler registered under that
 * name on the main thread, and what the handler answers goes back to the page's callback.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String INTERFACE = "_jsBridgeNative";
    static final String SCRIPT = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='cb_'+(n++);if(cb)cbs[id]=cb;"
            + INTERFACE + ".call(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_answer:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Called by the page through the JavaScript interface, on a WebView thread. */
    @JavascriptInterface
    public void call(final String handlerName, final String data, final String callbackId) {
        post(() -> handle(handlerName, data, callbackId));
    }

    void handle(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> loadUrl("javascript:WebViewJavascriptBridge._answer("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ")"));
    }
}
