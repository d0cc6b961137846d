/*
 * Attaches PublicWebActivity's title text and MyWebView to its fields by id. Clicks on rl_back go
 * through a debouncing listener to target.onClick. Each lookup is required, so a layout lacking
 * one of these ids fails during bind. unbind clears the two fields but leaves the listener in
 * place.
 */
package com.galtavia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.activity.web.MyWebView;

public class PublicWebActivity$$ViewBinder<T extends com.galtavia.activity.PublicWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = (TextView) finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = (View) finder.findRequiredView(source, R.id.bridge_webview, "field 'webView'");
    target.webView = (MyWebView) finder.castView(view, R.id.bridge_webview, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.webView = null;
  }
}
