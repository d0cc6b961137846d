package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.component.header.MsgCommunityHeader;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The community header id comes from the ireader R, while the list and state view ids come from
 * com.galtavia.R. A missing id or the wrong view type throws here.
 */
public class MsgCommunityFragment_ViewBinding implements Unbinder {
  private MsgCommunityFragment target;

  @UiThread
  public MsgCommunityFragment_ViewBinding(MsgCommunityFragment target, View source) {
    this.target = target;

    target.headerCommunity = Utils.findRequiredViewAsType(source, R.id.header_msg_community, "field 'headerCommunity'", MsgCommunityHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, any later unbind throws.
    this.target = null;

    target.headerCommunity = null;
    target.rvList = null;
    target.stateView = null;
  }
}
