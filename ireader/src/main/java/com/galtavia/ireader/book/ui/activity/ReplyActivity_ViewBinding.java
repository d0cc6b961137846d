/*
 * Binds ReplyActivity's list, refresh layout, bar, comment TextView and header into its fields,
 * and sends taps on tv_comment and tv_reply to its onViewClicked. Each required lookup throws on a
 * missing id or wrong type, so construction either binds everything or fails. unbind nulls the
 * five fields, removes both listeners and throws if called again.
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

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  /**
   * Kept only so unbind can remove their listeners. tv_reply has no field on the activity, so
   * replyView is the only reference to it held here.
   */
  private View commentView;
  private View replyView;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    // These ids come from com.galtavia.R, while header_to_novel and tv_reply below use
    // com.galtavia.ireader.R. Each must resolve in the inflated layout, or binding throws.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // One lookup serves both the tvComment field and the listener. onViewClicked receives the view
    // and must tell tv_comment from tv_reply on its own.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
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
    ReplyActivity target = this.target;
    // target doubles as the bound flag: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvComment = null;
    target.headerToNovel = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    commentView.setOnClickListener(null);
    commentView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
