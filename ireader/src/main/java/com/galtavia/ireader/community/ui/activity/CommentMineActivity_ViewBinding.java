/*
 * Binds CommentMineActivity's list, state view and refresh layout using com.galtavia.R ids, and
 * nulls them in unbind. Any missing or mistyped view makes the lookup throw, and a second unbind
 * throws as well.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CommentMineActivity_ViewBinding implements Unbinder {
  private CommentMineActivity target;

  @UiThread
  public CommentMineActivity_ViewBinding(CommentMineActivity target) {
    // Searches the decor view, so this is only valid after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentMineActivity_ViewBinding(CommentMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMineActivity target = this.target;
    // The first unbind set target to null, so reaching here again means a repeated call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
