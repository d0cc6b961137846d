/*
 * Connects a LikeColumnAdapter.ViewHolder to the views of one row. The constructor stores each
 * view found by id in source into its holder field, and unbind nulls them again. ButterKnife.bind
 * in the holder's constructor locates this class by name, so binding runs once per holder.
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

/**
 * Fills the holder's fields from views in source by id. tvTitle and tvContent use com.galtavia.R ids,
 * not com.galtavia.ireader.R.
 */
public class LikeColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind, which lets a repeated unbind be detected.
   */
  private LikeColumnAdapter.ViewHolder target;

  @UiThread
  public LikeColumnAdapter$ViewHolder_ViewBinding(LikeColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type. So all eight views must exist in the row layout before any holder can be
    // built.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.ivReplyExtra = Utils.findRequiredViewAsType(source, R.id.iv_reply_extra, "field 'ivReplyExtra'", ImageView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeColumnAdapter.ViewHolder target = this.target;
    // Repeated calls throw rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvReply = null;
    target.ivReplyExtra = null;
    target.llReply = null;
  }
}
