/*
 * Fills the twelve view fields of one ColumnReplyAdapter.ViewHolder from a reply item view, and
 * releases them later. The constructor stores the holder in target, then looks up each child by id
 * and casts it to the field's type, so every field is set before the holder is bound. unbind takes
 * the holder from target, nulls target, and only then clears the fields.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.widget.ModeImageView;

/**
 * Assigns each view field of ColumnReplyAdapter.ViewHolder from the item view, and clears them
 * again in unbind.
 */
public class ColumnReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private ColumnReplyAdapter.ViewHolder target;

  @UiThread
  public ColumnReplyAdapter$ViewHolder_ViewBinding(ColumnReplyAdapter.ViewHolder target,
      View source) {
    // Stored before any lookup so unbind can later reach the same holder whose fields were filled
    // here.
    this.target = target;

    // Ids and types must match item_column_reply. tv_comment and tv_time resolve through
    // com.galtavia.R.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    // The view must be a ModeImageView, not just any ImageView, or the typed lookup fails.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
  }

  /**
   * May be called only once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the target field itself has been set to null.
    ColumnReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above instead of
    // clearing them twice.
    this.target = null;

    // Nulling every field drops the holder's references to the item views.
    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvOwner = null;
    target.tvComment = null;
    target.ivCommentExtra = null;
    target.tvTime = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.ivOption = null;
    target.ivOfficial = null;
    target.rlAuthor = null;
  }
}
