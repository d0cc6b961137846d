/*
 * Finds the PublishView with id viewPublish in a LoadingDialog's layout and stores it in the
 * dialog's field. unbind sets that field back to null.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.PublishView;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target) {
    this(target, target);
  }

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view found is not a PublishView.
    target.viewPublish = Utils.findRequiredViewAsType(source, R.id.viewPublish, "field 'viewPublish'", PublishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    // Each binding can be unbound only once, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPublish = null;
  }
}
