/*
 * Binds the release-note TextView into tv_content and forwards btn_update taps through a
 * debouncing listener, so a double tap calls onClick once; unbind clears tv_content only.
 */
package com.galtavia.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Fills UpdateDialogFragment's release note from dialog_update and sends taps on btn_update to
 * onClick.
 */
public class UpdateDialogFragment$$ViewBinder<T extends UpdateDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when dialog_update lacks the id, naming the wanted field in the
    // error.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_content = null;
  }
}
