/*
 * Attaches BookShelfFragment's four view fields to the layout and routes fab clicks to the
 * fragment's no-argument onClick. bind must run before the fields are used; unbind sets them back
 * to null.
 */
package com.galtavia.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class BookShelfFragment$$ViewBinder<T extends BookShelfFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so each of these four views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
    target.recyclerViewShujia = finder.castView(view, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so rapid
    // fab taps scroll only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rl_back = null;
    target.tv_title_txt = null;
    target.recyclerViewShujia = null;
    target.fab = null;
  }
}
