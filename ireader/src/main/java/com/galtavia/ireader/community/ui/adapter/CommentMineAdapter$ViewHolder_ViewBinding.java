/*
 * Fills each view field of a CommentMineAdapter.ViewHolder from its row view and clears them on
 * unbind. The constructor looks up ten ids inside source, casting each to its field's type, and
 * keeps the holder for unbind. There is no tv_column_name lookup, so that view is left unbound
 * even when the layout contains it.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class CommentMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on that to reject a second call.
   */
  private CommentMineAdapter.ViewHolder holder;

  @UiThread
  public CommentMineAdapter$ViewHolder_ViewBinding(CommentMineAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Any missing id or wrong view class makes the lookup fail, with the quoted field name used in
    // the error.
    holder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // These two ids come from com.galtavia.R, not this module's R.
    holder.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    holder.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    holder.ivReplyExtra = Utils.findRequiredViewAsType(source, R.id.iv_reply_extra, "field 'ivReplyExtra'", ImageView.class);
    holder.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    holder.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    // This is the last lookup; tvTime is filled and later cleared like the other nine fields.
    holder.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so this.holder can be cleared before the fields are nulled.
    CommentMineAdapter.ViewHolder holder = this.holder;
    // Calling unbind() twice throws IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Clears every view reference so the holder no longer retains the row's views.
    holder.ivHead = null;
    holder.tvName = null;
    holder.tvType = null;
    holder.tvContent = null;
    holder.tvReply = null;
    holder.ivCommentExtra = null;
    holder.ivReplyExtra = null;
    holder.llReply = null;
    holder.levelView = null;
    holder.tvTime = null;
  }
}
