/*
 * Fills the bound view fields of a ReplySecHeader and wires its like-count tap, then clears them
 * again on unbind. The constructor looks up each id under the source view and casts it to the
 * field's type. It keeps the one clickable view so unbind can detach its listener, and unbind also
 * nulls every field that was filled.
 */
package com.galtavia.ireader.book.component.header;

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

public class ReplySecHeader_ViewBinding implements Unbinder {
  private ReplySecHeader target;

  private View clickView;

  @UiThread
  public ReplySecHeader_ViewBinding(ReplySecHeader target) {
    // The header is its own root here, so every id is searched within the header's own view tree.
    this(target, target);
  }

  @UiThread
  public ReplySecHeader_ViewBinding(final ReplySecHeader target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    // tv_content, tv_time and tv_count resolve through com.galtavia.R, matching the ids in the
    // header's annotations.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_thumb_num is looked up once as a plain View, so the same instance becomes the field and
    // also the click source.
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    // The view is kept here only so unbind can remove its listener.
    clickView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    target.ngl_images = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'ngl_images'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplySecHeader target = this.target;
    // Unbinding twice throws. Afterwards the target's view fields are null, so calls such as
    // setCommentTotal would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the header's references to its child views.
    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivDing = null;
    target.ivJing = null;
    target.rlAuthor = null;
    target.ivOfficial = null;
    target.ivOption = null;
    target.ngl_images = null;

    // Removing the listener stops the view from holding this binding and its target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
