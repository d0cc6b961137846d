/*
 * Connects a FilterTagAdapter.ViewHolder to its row view: the constructor looks up tv_item in the
 * given view and stores it in the holder's tvItem, and unbind() releases that reference again.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class FilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTagAdapter.ViewHolder target;

  @UiThread
  public FilterTagAdapter$ViewHolder_ViewBinding(FilterTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTagAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind() on the same binding ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
