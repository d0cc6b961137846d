/*
 * Connects a SegmentReplyHeader to its inflated layout. The constructor finds each required view
 * by id, casts it into the matching header field and routes taps on the like count to
 * onViewClicked; unbind reverses all of this. The one-argument constructor searches the header
 * itself as the view tree.
 */
package com.galtavia.ireader.book.component.header;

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
import com.galtavia.ireader.user.ui.widget.TagView;

public class SegmentReplyHeader_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private SegmentReplyHeader target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View thumbNumView;

  @UiThread
  public SegmentReplyHeader_ViewBinding(SegmentReplyHeader target) {
    this(target, target);
  }

  @UiThread
  public SegmentReplyHeader_ViewBinding(final SegmentReplyHeader target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has a different type,
    // naming the field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    // tv_content, tv_time and tv_count resolve through com.galtavia.R, not the app's R.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    // Found and cast in two steps because the same view also receives the click listener below.
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener ignores repeated taps in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentReplyHeader target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivOption = null;

    // Detaching the listener stops it from keeping a reference to the header after the fields are
    // cleared.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
  }
}
