/*
 * Binds the single tv_item TextView of a FilterSecondAdapter.ViewHolder, which must be present and
 * be a TextView or construction throws. unbind clears the field once; a second call throws.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class FilterSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterSecondAdapter.ViewHolder target;

  @UiThread
  public FilterSecondAdapter$ViewHolder_ViewBinding(FilterSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSecondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the field is nulled, so a repeated unbind fails at the
    // check above.
    this.target = null;

    target.tvItem = null;
  }
}
