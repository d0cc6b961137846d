/* Stand-in for AgentWeb's IWebLayout (not served here): the layout that holds the page's WebView. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
