/*
 * Fills the fragment's recycleview_author field from the view with id recycleview_author, cast to
 * SuperRecyclerView; findRequiredView throws if the layout has no such view.
 */
package com.galtavia.fragment.shudan;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class ShuDanAuthorYuanchuangFragment$$ViewBinder<T extends com.galtavia.fragment.shudan.ShuDanAuthorYuanchuangFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview_author, "field 'recycleview_author'");
    target.recycleview_author = (SuperRecyclerView) finder.castView(view, R.id.recycleview_author, "field 'recycleview_author'");
  }

  @Override public void unbind(T target) {
    // Clears the field so the fragment keeps no reference to the old view.
    target.recycleview_author = null;
  }
}
