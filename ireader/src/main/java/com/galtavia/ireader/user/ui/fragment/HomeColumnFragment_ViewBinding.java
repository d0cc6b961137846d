/*
 * Binds HomeColumnFragment's list and empty-text view. The constructor assigns both views, looked
 * up by id in the source view, and unbind nulls them and the target, throwing on a repeated call.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class HomeColumnFragment_ViewBinding implements Unbinder {
  private HomeColumnFragment target;

  @UiThread
  public HomeColumnFragment_ViewBinding(HomeColumnFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    // The empty-text id comes from com.galtavia.ireader.R rather than the imported com.galtavia.R
    // used for rvList.
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the bindings as cleared for the check above.
    this.target = null;

    target.rvList = null;
    target.tvEmpty = null;
  }
}
