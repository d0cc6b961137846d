/*
 * Fills the twelve view fields of a BlogReplyAdapter.ViewHolder from a row's root view, and clears
 * them again on unbind. The constructor looks up each view by id and type, so a row layout missing
 * any of these ids, or holding a view of another class under one, fails as soon as the holder is
 * bound. The binding keeps the holder it filled, and unbind may run at most once because it drops
 * that reference before nulling the fields.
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
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.widget.ModeImageView;

public class BlogReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null here means the fields were already
   * cleared.
   */
  private BlogReplyAdapter.ViewHolder viewHolder;

  @UiThread
  public BlogReplyAdapter$ViewHolder_ViewBinding(BlogReplyAdapter.ViewHolder viewHolder,
      View root) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is not
    // found under root or the view is not of the given class.
    viewHolder.ivHead = Utils.findRequiredViewAsType(root, R.id.iv_head, "field \'ivHead\'",
        HeaderView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(root, R.id.tv_name, "field \'tvName\'",
        TextView.class);
    viewHolder.levelView = Utils.findRequiredViewAsType(root, R.id.levelView, "field \'levelView\'",
        LevelView.class);
    viewHolder.tvOwner = Utils.findRequiredViewAsType(root, R.id.tv_owner, "field \'tvOwner\'", TextView.class);
    // Uses com.galtavia.R, matching the annotation on tvComment, and the id must exist in
    // item_blog_reply.
    viewHolder.tvComment = Utils.findRequiredViewAsType(root, com.galtavia.R.id.tv_comment, "field \'tvComment\'",
        FormatContentView.class);
    viewHolder.ivCommentExtra = Utils.findRequiredViewAsType(root, R.id.iv_comment_extra, "field \'ivCommentExtra\'",
        ImageView.class);
    viewHolder.tvTime = Utils.findRequiredViewAsType(root, com.galtavia.R.id.tv_time, "field \'tvTime\'", TextView.class);
    viewHolder.tvLikeNum = Utils.findRequiredViewAsType(root, R.id.tv_like_num, "field \'tvLikeNum\'", TextView.class);
    viewHolder.ivLike = Utils.findRequiredViewAsType(root, R.id.iv_like, "field \'ivLike\'", ModeImageView.class);
    viewHolder.ivOption = Utils.findRequiredViewAsType(root, R.id.iv_option, "field \'ivOption\'", ImageView.class);
    viewHolder.ivOfficial = Utils.findRequiredViewAsType(root, R.id.iv_official, "field \'ivOfficial\'",
        ImageView.class);
    viewHolder.rlAuthor = Utils.findRequiredViewAsType(root, R.id.rl_author, "field \'rlAuthor\'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReplyAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind hit the check above and throw
    // instead of running again.
    this.viewHolder = null;

    viewHolder.ivHead = null;
    viewHolder.tvName = null;
    viewHolder.levelView = null;
    viewHolder.tvOwner = null;
    viewHolder.tvComment = null;
    viewHolder.ivCommentExtra = null;
    viewHolder.tvTime = null;
    viewHolder.tvLikeNum = null;
    viewHolder.ivLike = null;
    viewHolder.ivOption = null;
    viewHolder.ivOfficial = null;
    viewHolder.rlAuthor = null;
  }
}
