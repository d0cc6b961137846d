/*
 * Hosts one web page in an AgentWeb view placed inside mContentLayout. initData builds the view,
 * loads url and adds the script bridge; the bar's title follows the page's own title, and the
 * bar's back button and the back key step back through the page history before closing the screen.
 */
package com.galtavia.libservice.component;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.component.js.JsBridgeProxy;
import com.just.agentweb.AgentWeb;

/**
 * An in-app web page (agreements, help pages, ad links): the page at "url" under its own title. Its
 * script may open a book's detail through the bridge object "android" (godetail(novel_id)).
 */
@Route(path = "/service/web")
public class WebActivity extends BaseActivity {

    public static final String BRIDGE_NAME = "android";

    LinearLayout mContentLayout;
    TextView mTvTitle;
    ImagePressedView leftImage;

    @Autowired
    String url;

    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .setWebLayout(new WebLayout(this))
                .setWebChromeClient(new WebChromeClient() {
                    // Called each time a loaded page reports its title, so the bar shows the
                    // current page's title rather than a fixed one.
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        mTvTitle.setText(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getJsInterfaceHolder().addJavaObject(BRIDGE_NAME, new JsBridgeProxy(agentWeb, this));
    }

    @Override
    protected void initListener() {
        leftImage.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // back() is true when the web view went back a page; only when there is no earlier page
        // does the screen itself close.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the web view through AgentWeb before the activity's own teardown runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
