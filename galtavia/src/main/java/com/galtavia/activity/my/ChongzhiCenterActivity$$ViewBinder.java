/*
 * Connects a ChongzhiCenterActivity to its layout. The title text and the bridge_webview view are
 * found, cast and stored in fields. Clicks on the back view reach target.onClick through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind clears only the two fields.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ChongzhiCenterActivity$$ViewBinder<T extends com.galtavia.activity.my.ChongzhiCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.bridge_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.bridge_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.webView = null;
  }
}
