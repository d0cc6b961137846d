/*
 * Looks up the four text views of an address row by ID and stores them in the holder's fields,
 * then clears them again on unbind. The constructor must run first, and unbind may run only once:
 * a second call throws because the holder reference is already null.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder viewHolder;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws if the ID is missing from the row view or the view is not a TextView, and
    // the quoted text names the field in that error.
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewHolder.tvDefault = Utils.findRequiredViewAsType(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.tvName = null;
    viewHolder.tvPhone = null;
    viewHolder.tvAddress = null;
    viewHolder.tvDefault = null;
  }
}
