/*
 * Wires a TopicReplyHeader's view fields to the views found under a source view, and routes taps
 * on the thumb count through a debounced listener to the header's onViewClicked. The constructor
 * does every lookup in one pass. unbind undoes it by nulling each field and detaching the one
 * listener it installed. The two are meant to be paired once, and a second unbind throws.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class TopicReplyHeader_ViewBinding implements Unbinder {
  private TopicReplyHeader target;

  /**
   * Kept only so unbind can remove the click listener; by then the target's tvThumbNum has been
   * nulled, so this is the last reference left to that view.
   */
  private View viewThumbNum;

  @UiThread
  public TopicReplyHeader_ViewBinding(TopicReplyHeader target) {
    // Uses the header itself as the root for every view lookup.
    this(target, target);
  }

  @UiThread
  public TopicReplyHeader_ViewBinding(final TopicReplyHeader target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so a layout change fails at bind time instead of leaving a null
    // for later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    // tvContent, tvTime and tvCount take their ids from com.galtavia.R, while ivHead, tvName,
    // levelView and tvThumbNum use this file's imported R.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    viewThumbNum = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicReplyHeader target = this.target;
    // Guards against a second unbind, after which target and viewThumbNum would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;

    viewThumbNum.setOnClickListener(null);
    viewThumbNum = null;
  }
}
