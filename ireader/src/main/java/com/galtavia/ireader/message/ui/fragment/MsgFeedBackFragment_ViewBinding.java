/*
 * Generated ButterKnife binder that sets the feedback fragment's list and state view fields from
 * its root view and clears them in unbind.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Both views are required, and their ids come from com.galtavia.R, the same ids the fragment's
 * BindView annotations use.
 */
public class MsgFeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until the first unbind. Nulling it there makes any repeated unbind
   * throw.
   */
  private MsgFeedBackFragment target;

  @UiThread
  public MsgFeedBackFragment_ViewBinding(MsgFeedBackFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of its destroyed layout.
    target.rvList = null;
    target.stateView = null;
  }
}
