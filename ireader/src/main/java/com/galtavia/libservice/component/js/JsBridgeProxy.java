/*
 * Exposes book-detail navigation to JavaScript in the web view, reusing the parent's routing.
 */
package com.galtavia.libservice.component.js;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.galtavia.libbase.base.activity.BaseActivity;

public class JsBridgeProxy extends AbstractJsBridgeProxy {

    public JsBridgeProxy(AgentWeb agentWeb, BaseActivity activity) {
        super(agentWeb, activity);
    }

    @Override
    @JavascriptInterface
    public void godetail(int novel_id) {
        super.godetail(novel_id);
    }
}
