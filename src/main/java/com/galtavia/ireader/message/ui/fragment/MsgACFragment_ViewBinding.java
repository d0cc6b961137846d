/*
 * Generated ButterKnife binder that sets the MsgACFragment's header, list and state view fields
 * from its root view. unbind clears them again, and a second unbind throws.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.component.header.MsgACHeader;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The header id is looked up in the ireader R, while the list and state view ids come from
 * com.galtavia.R. All three are required.
 */
public class MsgACFragment_ViewBinding implements Unbinder {
  private MsgACFragment target;

  @UiThread
  public MsgACFragment_ViewBinding(MsgACFragment target, View source) {
    this.target = target;

    // The header must be a MsgACHeader under header_msg_official. Any other type, or a missing
    // view, makes the lookup throw an exception that names the field.
    target.headerMsgOfficial = Utils.findRequiredViewAsType(source, R.id.header_msg_official, "field 'headerMsgOfficial'", MsgACHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgACFragment target = this.target;
    // target is nulled on the first unbind, so this check makes a repeated call fail rather than
    // clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerMsgOfficial = null;
    target.rvList = null;
    target.stateView = null;
  }
}
