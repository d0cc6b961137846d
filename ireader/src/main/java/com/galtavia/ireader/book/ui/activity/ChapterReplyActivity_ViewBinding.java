/*
 * ButterKnife binding for ChapterReplyActivity. It fills seven view fields from a root view and
 * sends clicks on the comment text to onViewClicked. unbind nulls every field and then removes
 * that listener. The views come from two R classes, so each id has to exist in the class it is
 * taken from.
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

public class ChapterReplyActivity_ViewBinding implements Unbinder {
  private ChapterReplyActivity target;

  private View tvCommentView;

  @UiThread
  public ChapterReplyActivity_ViewBinding(ChapterReplyActivity target) {
    // The decor view is used as the root, so this constructor needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterReplyActivity_ViewBinding(final ChapterReplyActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from the fully qualified com.galtavia.ireader.R, not the imported com.galtavia.R.
    // Each lookup resolves in its own R class.
    target.tvSend = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.headerToNovelChapter = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.header_to_novel_chapter, "field 'headerToNovelChapter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterReplyActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit a null tvCommentView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.headerToNovelChapter = null;

    // The listener is removed only after the fields are nulled, because the binding keeps its own
    // tvCommentView reference for this step.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
