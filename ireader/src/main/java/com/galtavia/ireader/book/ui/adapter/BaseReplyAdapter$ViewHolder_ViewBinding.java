/*
 * Binds each view field of a book reply row holder to its view in the inflated row, and later
 * clears those fields. The constructor fills twelve fields from the root view, including the
 * author block and two extra icon views, and unbind nulls the same fields once. The target field
 * marks whether the binding is still live.
 */
package com.galtavia.ireader.book.ui.adapter;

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
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;

public class BaseReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null makes a repeat unbind throw.
   */
  private BaseReplyAdapter.ViewHolder target;

  @UiThread
  public BaseReplyAdapter$ViewHolder_ViewBinding(BaseReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or its view has another
    // class. Every line below applies the same rule.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    // tvContent and tvTime use com.galtavia.R ids, while the rest use this module's R.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", FormatContentView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    // rl_author must be a RelativeLayout, even though the field is declared with that concrete
    // type.
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    // iv_comment_extra and iv_option must both exist in the reply layout, or building the holder
    // fails here.
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseReplyAdapter.ViewHolder target = this.target;
    // A second unbind stops at this guard, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before the holder's fields are reset.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.rlAuthor = null;
    target.ivCommentExtra = null;
    target.ivOption = null;
  }
}
