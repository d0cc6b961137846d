/*
 * Connects YuePiaoFragment to its layout: bind finds the required recyclerView_paihang_bang view
 * in source and stores it, cast, in the fragment's field, and unbind sets that field back to null.
 */
package com.galtavia.fragment.faxian;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class YuePiaoFragment$$ViewBinder<T extends YuePiaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_paihang_bang, "field 'recyclerView_paihang_bang'");
    target.recyclerView_paihang_bang = finder.castView(view, R.id.recyclerView_paihang_bang, "field 'recyclerView_paihang_bang'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView_paihang_bang = null;
  }
}
