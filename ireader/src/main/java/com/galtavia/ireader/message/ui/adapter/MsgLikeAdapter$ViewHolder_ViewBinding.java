/*
 * Binds and later releases the ten view fields of MsgLikeAdapter.ViewHolder. The constructor looks
 * up each id under the given root view and stores the typed view in the holder. unbind nulls those
 * same fields and detaches the holder, so both methods must list the same fields.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class MsgLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It becomes null after unbind, which is how a second unbind call
   * is detected.
   */
  private MsgLikeAdapter.ViewHolder target;

  @UiThread
  public MsgLikeAdapter$ViewHolder_ViewBinding(MsgLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the stated class. The quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    // Uses com.galtavia.R to match the @BindView on tvTime.
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvSegmentContent = Utils.findRequiredViewAsType(source, R.id.tv_segmentcontent, "field 'tvSegmentContent'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgLikeAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected once the holder itself is no
    // longer used.
    target.ivHead = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvReply = null;
    target.tvItem = null;
    target.tvTime = null;
    target.tvAudio = null;
    target.tvWorkName = null;
    target.tvSegmentContent = null;
    target.ll = null;
  }
}
