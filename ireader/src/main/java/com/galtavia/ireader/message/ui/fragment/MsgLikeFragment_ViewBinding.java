/*
 * Generated ButterKnife binder that sets the like fragment's header, list and state view fields
 * from its root view. unbind nulls them again, and a repeated unbind throws.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.component.header.MsgLikeHeader;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The like header id comes from the ireader R, while the list and state view ids come from
 * com.galtavia.R. All three are required.
 */
public class MsgLikeFragment_ViewBinding implements Unbinder {
  private MsgLikeFragment target;

  @UiThread
  public MsgLikeFragment_ViewBinding(MsgLikeFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an IllegalStateException that
    // names the field given in its description string.
    target.headerMsgLike = Utils.findRequiredViewAsType(source, R.id.header_msg_like, "field 'headerMsgLike'", MsgLikeHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgLikeFragment target = this.target;
    // target is nulled on the first call, so this check turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned, so the fragment keeps no view
    // references after unbinding.
    target.headerMsgLike = null;
    target.rvList = null;
    target.stateView = null;
  }
}
