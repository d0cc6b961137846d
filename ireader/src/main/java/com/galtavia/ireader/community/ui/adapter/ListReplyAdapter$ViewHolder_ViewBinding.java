/*
 * Connects a ListReplyAdapter.ViewHolder to its inflated row: the constructor looks up each id in
 * the source view and stores the typed view in the holder's field, and unbind later sets those
 * same fields to null. The fields must be filled before the adapter's convert reads them.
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
 * Fills and clears the seven fields of ListReplyAdapter.ViewHolder.
 */
public class ListReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the binding as spent.
   */
  private ListReplyAdapter.ViewHolder target;

  @UiThread
  public ListReplyAdapter$ViewHolder_ViewBinding(ListReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Bare R is com.galtavia.ireader.R here. tv_content and tv_time come from com.galtavia.R, as in the
    // @BindView annotations.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    // A missing id makes findRequiredViewAsType throw, and the quoted text names the field in that
    // error; the Class argument casts the found view to the field's type.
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
    ListReplyAdapter.ViewHolder target = this.target;
    // Only one unbind per binding is allowed, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point convert must not run on this holder, since every field it reads would be
    // null.
    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
  }
}
