/*
 * Butter Knife binder that fills ShupingTucaoFragment's recycleview_tucao from the inflated view
 * and sets it back to null on unbind.
 */
package com.galtavia.fragment.shudan.shuping;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ShupingTucaoFragment$$ViewBinder<T extends ShupingTucaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time, naming this field, if the layout lacks a view with this id.
    view = finder.findRequiredView(source, R.id.recycleview_tucao, "field 'recycleview_tucao'");
    target.recycleview_tucao = finder.castView(view, R.id.recycleview_tucao, "field 'recycleview_tucao'");
  }

  @Override
  public void unbind(T target) {
    target.recycleview_tucao = null;
  }
}
