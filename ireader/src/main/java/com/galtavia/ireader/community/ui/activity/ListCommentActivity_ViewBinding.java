/*
 * Binds ListCommentActivity's list, state view, refresh layout, comment label and bar, and routes
 * taps on the comment label to the activity's onClick. The label is kept in commentView so its
 * listener can be removed during unbind. unbind nulls every field and clears the activity first,
 * so a second call throws.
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
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ListCommentActivity_ViewBinding implements Unbinder {
  private ListCommentActivity activity;

  /**
   * Lets unbind reach the clicked view after target.tvComment has already been set to null.
   */
  private View commentView;

  @UiThread
  public ListCommentActivity_ViewBinding(ListCommentActivity target) {
    // Searches the decor view, so every id below must exist somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCommentActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.barView = null;

    // Removing the listener drops its captured reference to the activity, so the label no longer
    // keeps it reachable.
    commentView.setOnClickListener(null);
    commentView = null;
  }

@UiThread
public ListCommentActivity_ViewBinding(final ListCommentActivity target, View source) {
    this.activity = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Found as a plain View so the same object can be cast into the field and also given the
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // The debouncing listener skips taps that arrive before the main thread has re-enabled clicks,
    // so a quick double tap opens one comment action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other lookups, this throws with the field name if barView is missing or has another
    // type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }
}
