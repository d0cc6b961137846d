/*
 * Wires LevelActivity's seven view fields and its click handler to views looked up by resource id
 * in the source, and clears those fields on unbind. bind finds each required view, casts it to the
 * field's declared type and stores it on the target. Three title-bar views get no field, only a
 * debouncing click listener that forwards to target.onClick.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class LevelActivity$$ViewBinder<T extends LevelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws when the id is absent from the source, so the
   * layout must contain all ten ids below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator_seekbar, "field 'indicator_seekbar'");
    // castView returns the view typed as the receiving field, so a layout view of the wrong class
    // fails here rather than at first use.
    target.indicator_seekbar = finder.castView(view, R.id.indicator_seekbar, "field 'indicator_seekbar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = finder.castView(view, R.id.tv_level, "field 'tv_level'");
    view = finder.findRequiredView(source, R.id.tv_level2, "field 'tv_level2'");
    target.tv_level2 = finder.castView(view, R.id.tv_level2, "field 'tv_level2'");
    view = finder.findRequiredView(source, R.id.tv_shuping, "field 'tv_shuping'");
    target.tv_shuping = finder.castView(view, R.id.tv_shuping, "field 'tv_shuping'");
    view = finder.findRequiredView(source, R.id.iv_shuping, "field 'iv_shuping'");
    target.iv_shuping = finder.castView(view, R.id.iv_shuping, "field 'iv_shuping'");
    view = finder.findRequiredView(source, R.id.tv_shuping_open, "field 'tv_shuping_open'");
    target.tv_shuping_open = finder.castView(view, R.id.tv_shuping_open, "field 'tv_shuping_open'");
    // The description string names the handler method rather than a field, because these views are
    // only clickable and are not stored on the activity.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // The debouncing listener drops a second tap that arrives while the first is still pending, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.indicator_seekbar = null;
    target.iv_avatar = null;
    target.tv_level = null;
    target.tv_level2 = null;
    target.tv_shuping = null;
    target.iv_shuping = null;
    target.tv_shuping_open = null;
  }
}
