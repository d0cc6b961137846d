/*
 * Generated ButterKnife binder that fills the book message fragment's list, state view and header
 * fields from its root view. unbind nulls those fields again, and a second unbind throws.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.message.component.header.MsgBookHeader;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class MsgBookFragment_ViewBinding implements Unbinder {
  private MsgBookFragment target;

  @UiThread
  public MsgBookFragment_ViewBinding(MsgBookFragment target, View source) {
    this.target = target;

    // All three ids, header_msg_book included, are looked up in com.galtavia.R, and each lookup
    // throws if the view is missing or has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.headerBook = Utils.findRequiredViewAsType(source, R.id.header_msg_book, "field 'headerBook'", MsgBookHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBookFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.headerBook = null;
  }
}
