/*
 * Binds SearchOptionView's history and category tag containers and sends taps on the delete icon
 * to its onClick. The delete view is not stored on the target, only in deleteView, which unbind
 * uses to detach the listener. unbind then refuses any repeat call.
 */
package com.galtavia.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;

public class SearchOptionView_ViewBinding implements Unbinder {
  private SearchOptionView target;

  private View deleteView;

  @UiThread
  public SearchOptionView_ViewBinding(SearchOptionView target) {
    this(target, target);
  }

  @UiThread
  public SearchOptionView_ViewBinding(final SearchOptionView target, View source) {
    this.target = target;

    View view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.tagCategory = Utils.findRequiredViewAsType(source, R.id.tagCategory, "field 'tagCategory'", TagContainerLayout.class);
    // Looked up only for its click, so the description names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    // Debouncing ignores further taps until the current one is handled, so a double tap runs the
    // clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContainer = null;
    target.tagCategory = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
