/*
 * Connects SegmentReplyActivity's annotated fields to views in its layout and routes taps on the
 * comment prompt to its onViewClicked handler. The one-argument constructor binds against the
 * window's decor view, so it must run after the content view is set. Each lookup throws if its
 * view is missing or of the wrong type. unbind clears every field and the click listener, and may
 * be called only once.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class SegmentReplyActivity_ViewBinding implements Unbinder {
  private SegmentReplyActivity target;

  private View commentView;

  @UiThread
  public SegmentReplyActivity_ViewBinding(SegmentReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SegmentReplyActivity_ViewBinding(final SegmentReplyActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // One lookup serves both the field and the click handler. The view is kept in commentView so
    // that unbind can detach the listener later.
    View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // Taps that arrive in quick succession are collapsed into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.headerToNovelChapter = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.header_to_novel_chapter, "field 'headerToNovelChapter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.headerToNovelChapter = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // handler.
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
