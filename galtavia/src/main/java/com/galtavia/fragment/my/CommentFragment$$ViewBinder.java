/*
 * Connects CommentFragment to its layout: bind finds the required recycleview_author view in
 * source and stores it, cast, in the fragment's field, and unbind sets that field back to null.
 */
package com.galtavia.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview_author, "field 'recycleview_author'");
    target.recycleview_author = finder.castView(view, R.id.recycleview_author, "field 'recycleview_author'");
  }

  @Override
  public void unbind(T target) {
    target.recycleview_author = null;
  }
}
