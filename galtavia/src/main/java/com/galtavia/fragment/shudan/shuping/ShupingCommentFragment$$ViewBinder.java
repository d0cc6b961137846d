/*
 * Butter Knife binder that fills ShupingCommentFragment's recycleview_shuping from the inflated
 * view, and sets it back to null on unbind.
 */
package com.galtavia.fragment.shudan.shuping;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ShupingCommentFragment$$ViewBinder<T extends ShupingCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time, quoting this field's name, if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.recycleview_shuping, "field 'recycleview_shuping'");
    target.recycleview_shuping = finder.castView(view, R.id.recycleview_shuping, "field 'recycleview_shuping'");
  }

  @Override
  public void unbind(T target) {
    target.recycleview_shuping = null;
  }
}
