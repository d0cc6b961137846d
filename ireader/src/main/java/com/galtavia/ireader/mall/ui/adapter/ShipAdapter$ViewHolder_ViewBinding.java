/*
 * Binds the description and time TextViews of a shipment trace row into ShipAdapter.ViewHolder,
 * and nulls them in unbind. Both views are found by com.galtavia.R ids. A second call to unbind
 * throws.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipAdapter.ViewHolder holder;

  @UiThread
  public ShipAdapter$ViewHolder_ViewBinding(ShipAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // These lookups throw if tv_desc or tv_time is missing from the row or is not a TextView.
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // From here on, any repeated unbind throws at the check above.
    this.holder = null;

    holder.tvDesc = null;
    holder.tvTime = null;
  }
}
