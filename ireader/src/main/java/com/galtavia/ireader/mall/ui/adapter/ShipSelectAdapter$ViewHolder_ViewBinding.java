/*
 * Fills ShipSelectAdapter.ViewHolder with the TextView tv_ship and the ImageView iv_index when the
 * holder is constructed, and clears them on unbind. Both ids come from com.galtavia.ireader.R. The
 * holder field also serves as the bound flag.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ShipSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipSelectAdapter.ViewHolder holder;

  @UiThread
  public ShipSelectAdapter$ViewHolder_ViewBinding(ShipSelectAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tvShip'", TextView.class);
    // iv_index must be an ImageView, otherwise the lookup throws with the field's name.
    holder.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipSelectAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, a repeated unbind throws at the check above.
    this.holder = null;

    holder.tvShip = null;
    holder.ivIndex = null;
  }
}
