/*
 * Finds the seven views of a NoticeAdapter.ViewHolder by resource id in the item view and assigns
 * them to the holder's fields, including the custom HeaderView and LevelView widgets. unbind nulls
 * the same fields so the holder no longer references the views. A lookup throws if a required id
 * is absent or has another type.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    // target is kept so that unbind can reach the same holder later. Once it is set to null it
    // also marks the binding as already cleared.
    this.target = target;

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
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvThumbNum = null;
  }
}
