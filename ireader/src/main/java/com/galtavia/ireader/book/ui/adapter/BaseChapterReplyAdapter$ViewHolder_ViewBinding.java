/*
 * Binds each view field of a chapter reply row holder to its view in the inflated row, and later
 * clears those fields. The constructor looks up all seven views against the root view passed in,
 * and unbind sets them back to null. The target field links the two calls and allows only one
 * unbind.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;

public class BaseChapterReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private BaseChapterReplyAdapter.ViewHolder target;

  @UiThread
  public BaseChapterReplyAdapter$ViewHolder_ViewBinding(BaseChapterReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if iv_head is absent or is not a HeaderView.
    // Each lookup below follows the same rule.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    // This id and tv_time come from com.galtavia.R, so the reply layout must use that module's ids.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChapterReplyAdapter.ViewHolder target = this.target;
    // Guards against a second unbind call, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released from this point on.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
  }
}
