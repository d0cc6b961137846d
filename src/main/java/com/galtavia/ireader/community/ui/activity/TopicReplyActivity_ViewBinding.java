/*
 * Binds the reply screen's list, refresh layout and title bar into TopicReplyActivity. Taps on
 * tv_comment and tv_reply both go to onViewClicked, which must tell them apart by view ID.
 * tv_reply gets only a listener and no field on the activity. Its ID comes from
 * com.galtavia.ireader.R, while the others use com.galtavia.R. unbind nulls the four fields and
 * removes both listeners.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class TopicReplyActivity_ViewBinding implements Unbinder {
  private TopicReplyActivity target;

  private View tvCommentView;

  /**
   * Holds tv_reply so that unbind can remove its listener, since the activity keeps no reference
   * to it.
   */
  private View tvReplyView;

  @UiThread
  public TopicReplyActivity_ViewBinding(TopicReplyActivity target) {
    // The decor view is the lookup root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicReplyActivity_ViewBinding(final TopicReplyActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reply, "method 'onViewClicked'");
    tvReplyView = view;
    // This listener shares one debounce flag with the comment listener, so a tap on one view is
    // ignored while the other's click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvComment = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
  }
}
