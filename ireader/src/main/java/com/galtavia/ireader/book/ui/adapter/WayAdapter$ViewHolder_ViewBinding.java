/*
 * Links WayAdapter.ViewHolder's time, year and content text fields to their views, and clears them
 * on unbind, which throws if called twice.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class WayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WayAdapter.ViewHolder target;

  @UiThread
  public WayAdapter$ViewHolder_ViewBinding(WayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; tv_year comes from
    // the ireader R class and the other two from com.galtavia R.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvYear = null;
    target.tvContent = null;
  }
}
