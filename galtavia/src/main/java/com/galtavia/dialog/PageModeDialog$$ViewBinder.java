/*
 * Wires the four mode views of the pagemode layout to PageModeDialog.onClick; no fields are bound,
 * so unbind has nothing to clear.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Sends clicks on the four page modes of dialog_pagemode to onClick.
 */
public class PageModeDialog$$ViewBinder<T extends com.galtavia.dialog.PageModeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id; each view gets its own debouncing
    // listener, which ignores clicks until the main thread posts back, so a quick double tap picks
    // a mode once.
    view = finder.findRequiredView(source, R.id.tv_mode_simulation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_cover, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_slide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_none, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing to release; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
  }
}
