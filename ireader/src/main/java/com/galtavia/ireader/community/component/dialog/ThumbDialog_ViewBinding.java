/*
 * Finds the ThumbView with id viewThumb in a ThumbDialog's layout and stores it in the dialog's
 * thumbView field. unbind sets that field back to null.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.ThumbView;

public class ThumbDialog_ViewBinding implements Unbinder {
  private ThumbDialog target;

  @UiThread
  public ThumbDialog_ViewBinding(ThumbDialog target) {
    this(target, target);
  }

  @UiThread
  public ThumbDialog_ViewBinding(ThumbDialog target, View source) {
    this.target = target;

    // Throws if viewThumb is missing or is not a ThumbView.
    target.thumbView = Utils.findRequiredViewAsType(source, R.id.viewThumb, "field 'thumbView'", ThumbView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbDialog target = this.target;
    // A second unbind throws here rather than clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbView = null;
  }
}
