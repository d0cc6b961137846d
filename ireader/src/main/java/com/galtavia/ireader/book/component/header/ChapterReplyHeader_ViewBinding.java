/*
 * Connects a ChapterReplyHeader to its layout. The constructor looks up each required view by id
 * under the source view and stores it in the target's fields. It also routes clicks on the thumb
 * count to the target's onViewClicked, and unbind reverses all of this. The ids for content, time
 * and count come from com.galtavia.R; the rest come from com.galtavia.ireader.R.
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

public class ChapterReplyHeader_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so its null state tells unbind whether the
   * bindings are still live.
   */
  private ChapterReplyHeader target;

  /**
   * Kept only so unbind can detach the click listener that the constructor set on the thumb count
   * view.
   */
  private View thumbNumView;

  @UiThread
  public ChapterReplyHeader_ViewBinding(ChapterReplyHeader target) {
    // With one argument the header is its own root, so every id is searched inside the header
    // itself.
    this(target, target);
  }

  @UiThread
  public ChapterReplyHeader_ViewBinding(final ChapterReplyHeader target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // click listener. The description string names both uses in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener drops clicks that arrive again before it re-enables itself on the
    // main thread, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterReplyHeader target = this.target;
    // A second call throws instead of doing nothing, because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener stops the anonymous class from holding the target after unbinding.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
  }
}
