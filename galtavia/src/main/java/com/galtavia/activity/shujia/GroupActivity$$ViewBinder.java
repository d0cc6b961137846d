/*
 * Binds GroupActivity's back area, title, list and floating button to their fields and routes
 * clicks from two of them: the back area goes to onClick(View), and the floating button goes to
 * the no-argument onClick(). unbind nulls all four fields again.
 */
package com.galtavia.activity.shujia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
    target.recyclerViewShujia = finder.castView(view, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // Debounced like the back area; the clicked view is dropped because the target method takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the references set in bind, so the views are not kept alive through the activity.
    target.rl_back = null;
    target.tv_title_txt = null;
    target.recyclerViewShujia = null;
    target.fab = null;
  }
}
