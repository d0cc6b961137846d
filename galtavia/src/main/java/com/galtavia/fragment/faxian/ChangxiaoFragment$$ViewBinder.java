/*
 * Binds ChangxiaoFragment's recyclerView_paihang_bang field to the view
 * R.id.recyclerView_paihang_bang. bind looks the view up in source, fails if it is absent, and
 * casts it to SuperRecyclerView. unbind clears the field so the fragment no longer holds the view.
 */
package com.galtavia.fragment.faxian;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class ChangxiaoFragment$$ViewBinder<T extends ChangxiaoFragment> implements ButterKnife.ViewBinder<T> {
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
