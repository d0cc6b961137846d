/*
 * Connects a RecordAdapter.ConsumeHolder's three TextView fields to views found by id under the
 * given root, and unbind later nulls them so the holder no longer refers to the row's views.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RecordAdapter$ConsumeHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ConsumeHolder target;

  @UiThread
  public RecordAdapter$ConsumeHolder_ViewBinding(RecordAdapter.ConsumeHolder target, View source) {
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ConsumeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvNovel = null;
    target.tvTime = null;
  }
}
