/*
 * Fills the fragment's recycleview_author field from the view with id recycleview_author, cast to
 * a plain RecyclerView; findRequiredView throws if the layout has no such view.
 */
package com.galtavia.fragment.shudan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ShuDanAuthorTieziFragment$$ViewBinder<T extends com.galtavia.fragment.shudan.ShuDanAuthorTieziFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview_author, "field 'recycleview_author'");
    target.recycleview_author = (RecyclerView) finder.castView(view, R.id.recycleview_author, "field 'recycleview_author'");
  }

  @Override public void unbind(T target) {
    // Clears the field so the fragment keeps no reference to the old view.
    target.recycleview_author = null;
  }
}
