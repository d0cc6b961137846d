/*
 * ButterKnife binding for MallAddressHeader: the constructor finds tv_item in the source view and
 * stores it in tvItem, and unbind sets that field back to null.
 */
package com.galtavia.ireader.mall.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MallAddressHeader_ViewBinding implements Unbinder {
  private MallAddressHeader target;

  @UiThread
  public MallAddressHeader_ViewBinding(MallAddressHeader target) {
    // The header itself is the view searched for tv_item.
    this(target, target);
  }

  @UiThread
  public MallAddressHeader_ViewBinding(MallAddressHeader target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddressHeader target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
