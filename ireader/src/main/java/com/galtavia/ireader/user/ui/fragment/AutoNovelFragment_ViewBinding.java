/*
 * Binds the list, state view, cancel text and refresh layout of AutoNovelFragment to the views
 * with matching ids under the given root. unbind nulls those fields so the fragment holds no views
 * once the layout is gone. Calling unbind again throws an IllegalStateException, because target
 * was set to null on the first call.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class AutoNovelFragment_ViewBinding implements Unbinder {
  private AutoNovelFragment target;

  @UiThread
  public AutoNovelFragment_ViewBinding(AutoNovelFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoNovelFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind call hits the null check above.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.cancleTv = null;
    target.mFreshView = null;
  }
}
