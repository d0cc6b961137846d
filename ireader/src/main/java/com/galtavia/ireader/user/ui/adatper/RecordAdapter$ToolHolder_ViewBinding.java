/*
 * Connects a RecordAdapter.ToolHolder's four TextView fields to views found by id in the row,
 * which RecordAdapter.convert then fills for record type 3, and unbind drops the references again.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RecordAdapter$ToolHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ToolHolder target;

  @UiThread
  public RecordAdapter$ToolHolder_ViewBinding(RecordAdapter.ToolHolder target, View source) {
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // tv_item and tv_novel are required in the tool layout, and if either is missing this
    // constructor throws as soon as the holder is created.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for clearing its fields after the target field
    // itself is nulled.
    RecordAdapter.ToolHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvItem = null;
    target.tvNovel = null;
    target.tvTime = null;
  }
}
