/*
 * Connects a LikeBlogAdapter.ViewHolder to the views of one row. The constructor looks up each
 * view by id in source and stores it in the matching holder field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by name and builds it, so
 * each holder is bound once.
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
 * Fills the holder's fields from views inside source by resource id. tvTitle and tvContent take
 * their ids from com.galtavia.R, not com.galtavia.ireader.R.
 */
public class LikeBlogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private LikeBlogAdapter.ViewHolder target;

  @UiThread
  public LikeBlogAdapter$ViewHolder_ViewBinding(LikeBlogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view is not of the requested class. A layout lacking any of these eight views
    // therefore fails when the holder is built, not later in convert.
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
    LikeBlogAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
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
