/*
 * Binds ResignActivity's tvCount to its view in the given layout, and unbind clears it again.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ResignActivity_ViewBinding implements Unbinder {
  private ResignActivity target;

  @UiThread
  public ResignActivity_ViewBinding(ResignActivity target) {
    // Uses the window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResignActivity_ViewBinding(ResignActivity target, View source) {
    this.target = target;

    // This lookup is required, so a layout without tv_count throws here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResignActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}
