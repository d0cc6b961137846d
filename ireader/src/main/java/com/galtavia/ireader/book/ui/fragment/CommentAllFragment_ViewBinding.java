/*
 * Assigns the list and the state view of a CommentAllFragment's layout to its @BindView fields;
 * unbind sets both back to null. A second unbind throws IllegalStateException, because the first
 * one clears target.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CommentAllFragment_ViewBinding implements Unbinder {
  private CommentAllFragment target;

  @UiThread
  public CommentAllFragment_ViewBinding(CommentAllFragment target, View source) {
    this.target = target;

    // Both ids come from the imported R, matching the fragment's @BindView annotations.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
