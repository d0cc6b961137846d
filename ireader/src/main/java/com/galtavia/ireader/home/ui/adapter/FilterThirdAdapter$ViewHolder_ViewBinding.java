/*
 * Attaches a FilterThirdAdapter.ViewHolder to its row view by finding tv_item and storing it in
 * tvItem, and detaches it in unbind(). A missing or wrongly typed view makes the constructor
 * throw.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class FilterThirdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterThirdAdapter.ViewHolder target;

  @UiThread
  public FilterThirdAdapter$ViewHolder_ViewBinding(FilterThirdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterThirdAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind(), since the first call already cleared target before nulling
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
