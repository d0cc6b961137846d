/*
 * Connects WritePostActivity to its inflated layout. bind looks up each required view by id inside
 * source, casts it to the field's type and stores it on target. It also attaches click listeners
 * that all forward to target.onClick. unbind clears the six view fields again, so it belongs after
 * bind. A view missing from the layout makes findRequiredView throw, which stops binding partway.
 */
package com.galtavia.activity.faxian;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class WritePostActivity$$ViewBinder<T extends com.galtavia.activity.faxian.WritePostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // fl_title_right is both a field and a click source, so it is stored first and then given a
    // listener. DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'iv_file'");
    target.iv_file = finder.castView(view, R.id.iv_file, "field 'iv_file'");
    view = finder.findRequiredView(source, R.id.post_fragment, "field 'post_fragment'");
    target.post_fragment = finder.castView(view, R.id.post_fragment, "field 'post_fragment'");
    // rl_back, rl_file, rl_pic and rl_biaoqing have no field on the activity. They are looked up
    // only to attach listeners, and onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_file, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_biaoqing, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.et_title = null;
    target.iv_file = null;
    target.post_fragment = null;
  }
}
