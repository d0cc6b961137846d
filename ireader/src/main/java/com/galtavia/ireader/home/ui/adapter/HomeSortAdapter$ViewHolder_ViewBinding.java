/*
 * Looks up tv_sort in a sort row, stores it in the holder's mTvSort, and clears it again in
 * unbind(). The lookup throws when the view is missing or is not a TextView. unbind() throws on a
 * second call because target is already null.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * Binds mTvSort to tv_sort from com.galtavia.R.
 */
public class HomeSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSortAdapter.ViewHolder target;

  @UiThread
  public HomeSortAdapter$ViewHolder_ViewBinding(HomeSortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
  }
}
