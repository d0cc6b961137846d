/*
 * Looks up the views of a comment-notification row (the HeaderView avatar, the LevelView and nine
 * text views) and stores them on a MsgBookAdapter holder, then nulls all eleven on unbind. The ids
 * tv_comment and tv_time come from com.galtavia.R, while the others come from
 * com.galtavia.ireader.R, so the row layout must carry ids from both classes.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class MsgBookAdapter$ViewHolder_ViewBinding implements Unbinder {
   private MsgBookAdapter.ViewHolder target;

   @UiThread
   public MsgBookAdapter$ViewHolder_ViewBinding(MsgBookAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing from the row or the view has another type, naming
      // the quoted field in the message, so a layout without any one of the eleven ids fails here.
      target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
      target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
      target.tvCommentUser = Utils.findRequiredViewAsType(source, R.id.tv_comment_user, "field 'tvCommentUser'", TextView.class);
      target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
      target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
      target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvReplyTo = Utils.findRequiredViewAsType(source, R.id.tv_reply_to, "field 'tvReplyTo'", TextView.class);
      target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MsgBookAdapter.ViewHolder target = this.target;
      // target is cleared first, so a repeated unbind reaches the exception branch instead of
      // nulling the fields a second time.
      if (target != null) {
         this.target = null;
         target.ivHead = null;
         target.tvName = null;
         target.tvFrom = null;
         target.tvReply = null;
         target.tvCommentUser = null;
         target.tvComment = null;
         target.tvItem = null;
         target.tvBook = null;
         target.tvTime = null;
         target.tvReplyTo = null;
         target.levelView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
