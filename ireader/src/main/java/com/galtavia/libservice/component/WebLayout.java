/*
 * Supplies AgentWeb with a custom page layout: the view_web layout is inflated once in the
 * constructor and its WebView is bound, and both getters return those same objects.
 */
package com.galtavia.libservice.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.IWebLayout;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;

public class WebLayout implements IWebLayout {

    @BindView(R2.id.webView)
    WebView mWebView;

    FrameLayout layout;

    public WebLayout(Context context) {
        // Inflated with no parent, so the caller attaches the returned FrameLayout itself; the
        // cast assumes the layout's root is a FrameLayout.
        layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_web, null);
        ButterKnife.bind(this, layout);
    }

    @Override
    @NonNull
    public ViewGroup getLayout() {
        return layout;
    }

    @Override
    @Nullable
    public WebView getWebView() {
        return mWebView;
    }
}
