/*
 * Binds each view field of a book comment row holder to its view in the inflated row, and later
 * clears those fields. This row has the most views of the comment rows, including an author block,
 * an official icon and a nine-grid image view. The constructor fills all twelve fields from the
 * root view, and unbind nulls them once, using the target field as the cleared marker.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;

public class BaseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After unbind it is null, and a repeat call throws.
   */
  private BaseCommentAdapter.ViewHolder target;

  @UiThread
  public BaseCommentAdapter$ViewHolder_ViewBinding(BaseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field. This stops the holder from being built with any field left null.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    // tvContent is looked up as FormatContentView, so tv_content must have that type or this
    // throws. Its id comes from com.galtavia.R.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", FormatContentView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // ngl_images must be a NineGridImageView. The holder's constructor calls methods on it right
    // after binding, so this lookup has to succeed first.
    target.ngl_images = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'ngl_images'", NineGridImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommentAdapter.ViewHolder target = this.target;
    // Rejects a repeat unbind call before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail at the guard above.
    this.target = null;

    target.ivHead = null;
    target.ivOfficial = null;
    target.tvName = null;
    target.tagView = null;
    target.rlAuthor = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.ngl_images = null;
    target.tvThumbNum = null;
  }
}
