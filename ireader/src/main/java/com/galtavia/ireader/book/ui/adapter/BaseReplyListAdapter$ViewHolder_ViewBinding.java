/*
 * Binds the views of one reply-list row into a BaseReplyListAdapter.ViewHolder and later clears
 * them. The constructor looks up each of the seventeen views in source by id, checks it against
 * the field's type and writes it straight into the holder's package-private fields. unbind then
 * nulls those same fields and drops the holder reference. findRequiredViewAsType fails with an
 * exception naming the field when an id is absent from the inflated layout, so every id listed
 * here must exist in the row layout.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.widget.ModeImageView;

public class BaseReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays set until unbind, and being null afterwards is what marks the
   * binding as already cleared.
   */
  private BaseReplyListAdapter.ViewHolder target;

  @UiThread
  public BaseReplyListAdapter$ViewHolder_ViewBinding(BaseReplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fields are assigned from source by id. tv_comment and tv_time take their ids from
    // com.galtavia.R, all others from com.galtavia.ireader.R, matching the holder's annotations.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", FormatContentView.class);
    target.tvReplyFirst = Utils.findRequiredViewAsType(source, R.id.tv_reply_first, "field 'tvReplyFirst'", TextView.class);
    target.tvReplySec = Utils.findRequiredViewAsType(source, R.id.tv_reply_sec, "field 'tvReplySec'", TextView.class);
    target.tvReplyThree = Utils.findRequiredViewAsType(source, R.id.tv_reply_three, "field 'tvReplyThree'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
  }

  /**
   * May succeed only once per binding: the null check turns a second call into
   * IllegalStateException instead of silently nulling an already released holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseReplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer holds the holder
    // even though the holder's fields are reset below.
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder keeps no views after unbind;
    // a field added to the constructor needs a matching line in this list.
    target.ivHead = null;
    target.ivCommentExtra = null;
    target.tvName = null;
    target.tvOwner = null;
    target.tagView = null;
    target.tvComment = null;
    target.tvReplyFirst = null;
    target.tvReplySec = null;
    target.tvReplyThree = null;
    target.tvMore = null;
    target.llReply = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.ivOfficial = null;
    target.rlAuthor = null;
  }
}
