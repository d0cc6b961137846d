/*
 * Fills a WebLayout's WebView field by id from the given source view, failing if none is found;
 * unbind sets it back to null, and calling unbind twice throws IllegalStateException.
 */
package com.galtavia.libservice.component;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.libservice.R;

public class WebLayout_ViewBinding implements Unbinder {
  private WebLayout target;

  /**
   * Unlike the activity bindings there is no one-argument constructor, because WebLayout is not a
   * view, so the source must be passed in.
   */
  @UiThread
  public WebLayout_ViewBinding(WebLayout target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
