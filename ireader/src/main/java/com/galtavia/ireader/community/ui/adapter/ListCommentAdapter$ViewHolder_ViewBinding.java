/*
 * Connects a ListCommentAdapter.ViewHolder to its row's views. The constructor stores each view
 * found by id in source into the holder, and unbind nulls the fields. ButterKnife.bind in the
 * holder's constructor finds this class by name, so binding happens once per holder.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

/**
 * Fills the holder's fields from views in source by id. tvContent and tvTime use com.galtavia.R ids.
 */
public class ListCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so a second call can be caught.
   */
  private ListCommentAdapter.ViewHolder target;

  @UiThread
  public ListCommentAdapter$ViewHolder_ViewBinding(ListCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the view is absent or of
    // another type, so all seven views must be in the row layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCommentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvThumbNum = null;
  }
}
