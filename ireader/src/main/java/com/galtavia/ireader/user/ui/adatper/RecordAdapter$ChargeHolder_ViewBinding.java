/*
 * Binds the four TextView fields of a RecordAdapter.ChargeHolder to views found by id under a
 * row's root view, and unbind clears them again. The constructor has to run before the holder's
 * fields are read, and unbind can succeed only once per instance.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RecordAdapter$ChargeHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ChargeHolder target;

  @UiThread
  public RecordAdapter$ChargeHolder_ViewBinding(RecordAdapter.ChargeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the charge layout
    // must contain all four ids.
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ChargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvOrder = null;
  }
}
