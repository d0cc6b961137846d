/*
 * Connects MsgOfficialFragment to its layout by looking up a MsgOfficialHeader, the list and the
 * state view under the root and writing them into the fragment's fields. unbind sets those fields
 * back to null.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.component.header.MsgOfficialHeader;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class MsgOfficialFragment_ViewBinding implements Unbinder {
  private MsgOfficialFragment target;

  @UiThread
  public MsgOfficialFragment_ViewBinding(MsgOfficialFragment target, View source) {
    this.target = target;

    target.headerMsgOfficial = Utils.findRequiredViewAsType(source, R.id.header_msg_official, "field 'headerMsgOfficial'", MsgOfficialHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgOfficialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.headerMsgOfficial = null;
    target.rvList = null;
    target.stateView = null;
  }
}
