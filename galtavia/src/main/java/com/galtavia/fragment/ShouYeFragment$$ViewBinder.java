/*
 * Wires a ShouYeFragment to its inflated layout. It looks up three views by id and stores them in
 * the fragment's fields. It also gives four other views click listeners that all pass the clicked
 * view to the fragment's single onClick handler. unbind clears only the stored fields, not the
 * listeners.
 */
package com.galtavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ShouYeFragment$$ViewBinder<T extends com.galtavia.fragment.ShouYeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field in that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.shouye_fragment, "field 'shouye_fragment'");
    target.shouye_fragment = finder.castView(view, R.id.shouye_fragment, "field 'shouye_fragment'");
    // These four views get no field, only a listener, so onClick must tell them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.rl_shouye_fenlei, "method 'onClick'");
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouye_tab1, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouye_tab2, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shouye_search, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the views.
   */
  @Override public void unbind(T target) {
    target.view1 = null;
    target.view2 = null;
    target.shouye_fragment = null;
  }
}
