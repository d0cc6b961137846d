/*
 * Attaches SearchAct's four bound widgets from the inflated layout and sends clicks on tv_clear,
 * rl_back and fl_title_right to the activity's single onClick, which tells them apart by view id.
 * bind must run before the activity reads those fields. unbind resets the same four fields to
 * null. Each click goes through a DebouncingOnClickListener rather than a plain listener.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAct$$ViewBinder<T extends SearchAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tf_layout_hot, "field 'tf_layout_hot'");
    target.tf_layout_hot = finder.castView(view, R.id.tf_layout_hot, "field 'tf_layout_hot'");
    view = finder.findRequiredView(source, R.id.tf_layout_history, "field 'tf_layout_history'");
    target.tf_layout_history = finder.castView(view, R.id.tf_layout_history, "field 'tf_layout_history'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // This one lookup feeds both the field and the click listener, so the error text names both
    // needs.
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = finder.castView(view, R.id.tv_clear, "field 'tv_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is bound for this view or fl_title_right; only their clicks are wired.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tf_layout_hot = null;
    target.tf_layout_history = null;
    target.et_content = null;
    target.tv_clear = null;
  }
}
