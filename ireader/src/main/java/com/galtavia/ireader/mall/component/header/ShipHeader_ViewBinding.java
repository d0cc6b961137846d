/*
 * Holds a ShipHeader's two text views between bind and unbind, writing them into the header's
 * fields and nulling them again when unbound.
 */
package com.galtavia.ireader.mall.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * Binds tv_title and tv_order. Both ids come from com.galtavia.R, and a missing or mistyped view
 * throws at bind time.
 */
public class ShipHeader_ViewBinding implements Unbinder {
  private ShipHeader target;

  @UiThread
  public ShipHeader_ViewBinding(ShipHeader target) {
    // The header itself is searched for both ids.
    this(target, target);
  }

  @UiThread
  public ShipHeader_ViewBinding(ShipHeader target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    // After this the header holds no view references from the binding.
    target.tvTitle = null;
    target.tvOrder = null;
  }
}
