/*
 * Resolves the seven views of a NoticeReplyAdapter.ViewHolder from the item view by id, including
 * the tv_to label, and stores them in the holder. unbind reverses this by nulling each field. The
 * constructor must run before the holder's fields are used, and each binding can be unbound only
 * once.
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

public class NoticeReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeReplyAdapter.ViewHolder target;

  @UiThread
  public NoticeReplyAdapter$ViewHolder_ViewBinding(NoticeReplyAdapter.ViewHolder target,
      View source) {
    // Keeping target lets unbind find the holder. Once unbind sets it to null, it doubles as the
    // unbound flag.
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeReplyAdapter.ViewHolder target = this.target;
    // Calling unbind a second time reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
  }
}
