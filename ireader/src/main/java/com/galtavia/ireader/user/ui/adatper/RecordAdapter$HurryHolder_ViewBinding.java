/*
 * Fills the four TextView fields of a RecordAdapter.HurryHolder by looking up ids under the row
 * root, and unbind releases them again.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RecordAdapter$HurryHolder_ViewBinding implements Unbinder {
  private RecordAdapter.HurryHolder target;

  @UiThread
  public RecordAdapter$HurryHolder_ViewBinding(RecordAdapter.HurryHolder target, View source) {
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvUpdate, like tvTime, is resolved through com.galtavia.R rather than the imported R, and a
    // missing or non-TextView view under that id throws here, when the holder is built.
    target.tvUpdate = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.HurryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means that any later call stops at the guard above.
    this.target = null;

    target.tvRecord = null;
    target.tvNovel = null;
    target.tvTime = null;
    target.tvUpdate = null;
  }
}
