/*
 * Binds CommentActivity's comment list, refresh layout, collapsing toolbar parts and header views
 * to its fields, with only the tv_comment view wired to onViewClicked. The constructor resolves
 * each id under source and casts it to the field's type, failing with an exception if a view is
 * missing or of another type. unbind nulls the eleven fields, removes the one listener and rejects
 * a second call.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity activity;

  /**
   * Kept so unbind can remove the listener from the same view that is stored in tvComment.
   */
  private View commentView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.activity = target;

    View view;
    // Here the imported R is com.galtavia.R, and the remaining ids are qualified with
    // com.galtavia.ireader.R. Swapping the two would look the ids up in the wrong resource set.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // tv_comment is the only clickable view here. The lookup returns a plain View, which is then
    // cast to TextView and stored both in the activity and in commentView.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, com.galtavia.ireader.R.id.tv_comment, "field 'tvComment'", TextView.class);
    this.commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is the androidx Toolbar and the app bar parts come from the Material library;
    // each cast must match the layout element's type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.collapsing = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.activity;
    // Throws on a second call, since the first call nulls activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rvList = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.ivTop = null;
    target.collapsing = null;
    target.ivPoster = null;
    target.tvNovel = null;
    target.tvSub = null;
    target.coordinator = null;

    // Removing the listener drops the view's captured reference to the activity before the field
    // is cleared.
    this.commentView.setOnClickListener(null);
    this.commentView = null;
  }
}
