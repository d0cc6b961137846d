/*
 * Connects BlogReplyHeader's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and assigns it to the matching field. It also routes clicks
 * on the option icon and the like row to the one onClick method. unbind reverses this by clearing
 * every field and both listeners, and it may be called only once.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.widget.ModeImageView;

public class BlogReplyHeader_ViewBinding implements Unbinder {
  private BlogReplyHeader target;

  private View optionView;

  private View likeView;

  @UiThread
  public BlogReplyHeader_ViewBinding(BlogReplyHeader target) {
    // Uses the header itself as the root in which views are searched.
    this(target, target);
  }

  @UiThread
  public BlogReplyHeader_ViewBinding(final BlogReplyHeader target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the view has the wrong type, so a layout mismatch shows up at binding time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    // tvComment and tvTime take their ids from com.galtavia.R, the same package the field
    // annotations use.
    target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onClick'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    // The view is kept so unbind can remove the listener set on it.
    optionView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a double
    // tap does not send two option or like events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    // The like row has no field; it is looked up only to attach the click handler, and likeView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReplyHeader target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvOwner = null;
    target.tvComment = null;
    target.ivCommentExtra = null;
    target.tvTime = null;
    target.ivOption = null;
    target.tvLikeNum = null;
    target.ivLike = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // header reachable.
    optionView.setOnClickListener(null);
    optionView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
