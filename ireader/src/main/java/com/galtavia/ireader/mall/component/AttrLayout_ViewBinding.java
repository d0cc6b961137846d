/*
 * Connects an AttrLayout to its layout by finding the title and list views by id and storing them
 * in its fields, and clears those fields again on unbind. Both lookups are required, so a layout
 * lacking either id fails during binding instead of leaving a null field.
 */
package com.galtavia.ireader.mall.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class AttrLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private AttrLayout target;

  @UiThread
  public AttrLayout_ViewBinding(AttrLayout target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public AttrLayout_ViewBinding(AttrLayout target, View source) {
    this.target = target;

    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.rvAttr = Utils.findRequiredViewAsType(source, R.id.rvAttr, "field 'rvAttr'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    AttrLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttr = null;
    target.rvAttr = null;
  }
}
