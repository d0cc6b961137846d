/*
 * Wires ReplyListActivity to its layout: five views go into its fields, and taps on tv_comment and
 * tv_reply both reach onViewClicked through debouncing listeners. The constructor stops with an
 * exception at the first id that is missing or has the wrong view type. unbind reverses this work
 * once, clearing the fields and detaching both listeners, and throws on a second call.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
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

public class ReplyListActivity_ViewBinding implements Unbinder {
  private ReplyListActivity target;

  /**
   * Held so unbind can detach their listeners. The reply view is not stored on the activity.
   */
  private View commentView;
  private View replyView;

  @UiThread
  public ReplyListActivity_ViewBinding(ReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both listeners capture it to forward taps.
   */
  @UiThread
  public ReplyListActivity_ViewBinding(final ReplyListActivity target, View source) {
    this.target = target;

    View view;
    // rvList, mFreshView, barView and tv_comment use com.galtavia.R ids. header_to_novel and tv_reply
    // use com.galtavia.ireader.R, and a missing id makes binding throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // The debouncing listener keeps two quick taps from both reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerToNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.header_to_novel, "field 'headerToNovel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reply, "method 'onViewClicked'");
    replyView = view;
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
    ReplyListActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvComment = null;
    target.headerToNovel = null;

    // Dropping the listeners removes the references these views hold to the activity through this
    // binding.
    commentView.setOnClickListener(null);
    commentView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
