/*
 * Binds ConfirmDialog's title, content and two buttons into its fields. Clicks on both buttons are
 * routed to onViewClick through a debouncing listener, so quick repeat taps are dropped. unbind
 * clears all four fields. bind must run before initDatas, which reads every one of these fields.
 */
package com.galtavia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ConfirmDialog$$ViewBinder<T extends ConfirmDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing btn_cancel reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClick'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.tv_content = null;
    target.tv_title = null;
  }
}
