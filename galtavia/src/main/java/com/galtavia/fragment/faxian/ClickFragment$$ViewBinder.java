/*
 * Binds ClickFragment's recyclerView_paihang_bang field to the view
 * R.id.recyclerView_paihang_bang. bind finds the view in source, fails if it is missing, and casts
 * it to SuperRecyclerView. unbind nulls the field so the view is released.
 */
package com.galtavia.fragment.faxian;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class ClickFragment$$ViewBinder<T extends ClickFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView_paihang_bang, "field 'recyclerView_paihang_bang'");
    target.recyclerView_paihang_bang = (SuperRecyclerView) finder.castView(view, R.id.recyclerView_paihang_bang, "field 'recyclerView_paihang_bang'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView_paihang_bang = null;
  }
}
