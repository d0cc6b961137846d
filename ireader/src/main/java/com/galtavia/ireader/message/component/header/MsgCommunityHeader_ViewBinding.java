/*
 * Binds MsgCommunityHeader's count text, three indicators, tab labels and click handler to its
 * layout views, in ButterKnife's binder form. The three row containers are looked up only to
 * attach debouncing click listeners that forward to target.onClick. They are not stored on the
 * header, and this binder keeps them so unbind can detach those listeners. unbind clears the
 * header's fields and may run only once.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MsgCommunityHeader_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second call be detected.
   */
  private MsgCommunityHeader boundHeader;

  /**
   * The three row views are kept here only so their listeners can be removed later. The header has
   * no fields for them.
   */
  private View forumClickView;

  private View listClickView;

  private View topicClickView;

  @UiThread
  public MsgCommunityHeader_ViewBinding(MsgCommunityHeader target) {
    // Looks up every id inside the header's own view tree.
    this(target, target);
  }

  @UiThread
  public MsgCommunityHeader_ViewBinding(final MsgCommunityHeader target, View source) {
    boundHeader = target;

    // Each required lookup throws IllegalStateException that names the field when the id is
    // missing.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id. tv_count, "field 'tvCount'", TextView.class);
    target.doutForum = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_forum, "field 'doutForum'");
    target.doutList = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_list, "field 'doutList'");
    target.doutTopic = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_topic, "field 'doutTopic'");
    View view;
    // The error text names only the method, because this row is bound as a click target and not as
    // a field.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_forum, "method 'onClick'");
    forumClickView = view;
    // The debouncing wrapper merges rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_list, "method 'onClick'");
    listClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_topic, "method 'onClick'");
    topicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // Forum, list, topic order gives indices 0 to 2, matching currentTab. Each lookup is required,
    // so no entry is null.
    target.mTvTabs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_forum, "field 'mTvTabs'", TextView.class), Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_list, "field 'mTvTabs'", TextView.class), Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_topic, "field 'mTvTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCommunityHeader target = boundHeader;
    // Rejects a repeated unbind, which would otherwise fail on the listener views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundHeader = null;

    target.tvCount = null;
    target.doutForum = null;
    target.doutList = null;
    target.doutTopic = null;
    target.mTvTabs = null;

    // Detaching the listeners stops taps from reaching a header whose fields have been cleared.
    forumClickView.setOnClickListener(null);
    forumClickView = null;
    listClickView.setOnClickListener(null);
    listClickView = null;
    topicClickView.setOnClickListener(null);
    topicClickView = null;
  }
}
