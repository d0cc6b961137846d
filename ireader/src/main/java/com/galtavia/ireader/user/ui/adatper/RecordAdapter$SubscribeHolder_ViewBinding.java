/*
 * Attaches the four TextView fields of a RecordAdapter.SubscribeHolder to the views with matching
 * ids under the row root, and unbind sets them and its own target back to null.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RecordAdapter$SubscribeHolder_ViewBinding implements Unbinder {
  private RecordAdapter.SubscribeHolder target;

  @UiThread
  public RecordAdapter$SubscribeHolder_ViewBinding(RecordAdapter.SubscribeHolder target,
      View source) {
    // target is kept so that unbind can reach the same holder, and it also records whether the
    // bindings are still live.
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.SubscribeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated call hits the guard above.
    this.target = null;

    target.tvRecord = null;
    target.tvChapter = null;
    target.tvNovel = null;
    target.tvTime = null;
  }
}
