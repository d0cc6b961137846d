/*
 * Binds WebActivity's title text, two right-side icons, right-side text and WebView. Clicks on
 * both icons and on the back area all go to target.onClick, which branches on the view id. unbind
 * clears the five view fields and leaves the click listeners alone.
 */
package com.galtavia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class WebActivity$$ViewBinder<T extends com.galtavia.activity.WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The view found here serves as both the field and the click source, so the listener is set on
    // the same view that was just cast.
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img' and method 'onClick'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    // DebouncingOnClickListener ignores clicks until its re-enable task, posted to the main
    // thread, has run. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img2, "field 'iv_title_right_img2' and method 'onClick'");
    target.iv_title_right_img2 = finder.castView(view, R.id.iv_title_right_img2, "field 'iv_title_right_img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // rl_back is bound only for its click and no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.iv_title_right_img = null;
    target.iv_title_right_img2 = null;
    target.tv_title_right_txt = null;
    target.webView = null;
  }
}
