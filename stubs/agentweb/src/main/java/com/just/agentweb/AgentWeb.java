/*
 * Stand-in for AgentWeb (not served here): a WebView set up for an activity. The builder takes the
 * parent to put the page in, the layout that holds the WebView and a chrome client; go(url) adds the
 * layout to the parent, turns JavaScript on and loads the page. The page's JavaScript objects are
 * added through the holder, back() goes back in the page's history while it has one.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** Whether the page went back a step; false at the first page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private IWebLayout webLayout;
        private WebChromeClient chromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb go(String url) {
            WebView webView;
            ViewGroup page;
            if (builder.webLayout != null) {
                page = builder.webLayout.getLayout();
                webView = builder.webLayout.getWebView();
            } else {
                webView = new WebView(builder.activity);
                page = webView;
            }
            builder.parent.addView(page, builder.params);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if (builder.chromeClient != null) {
                webView.setWebChromeClient(builder.chromeClient);
            }
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
