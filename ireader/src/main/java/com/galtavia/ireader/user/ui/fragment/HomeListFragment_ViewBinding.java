/*
 * Binds HomeListFragment's list and empty-text view. Each view is found by id in the source view
 * and stored in the fragment's fields; unbind nulls them and the target, and a second call throws.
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

public class HomeListFragment_ViewBinding implements Unbinder {
  private HomeListFragment target;

  @UiThread
  public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    // tv_empty is resolved through com.galtavia.ireader.R, unlike rvList, and must be a TextView.
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the target field is null, so repeated unbinding is rejected.
    this.target = null;

    target.rvList = null;
    target.tvEmpty = null;
  }
}
