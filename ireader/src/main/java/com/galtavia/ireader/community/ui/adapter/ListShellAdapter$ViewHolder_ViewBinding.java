/*
 * Wires a ListShellAdapter.ViewHolder to its row view by looking up its ids in the source view and
 * storing each typed view in the holder, and lets unbind null them again. The constructor fills
 * the holder once, and unbind releases it once.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * Fills and clears the five fields of ListShellAdapter.ViewHolder.
 */
public class ListShellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to reach the fields to clear.
   */
  private ListShellAdapter.ViewHolder target;

  @UiThread
  public ListShellAdapter$ViewHolder_ViewBinding(ListShellAdapter.ViewHolder target, View source) {
    this.target = target;

    // Bare R is com.galtavia.R here. iv_add, tv_sub and tv_added are qualified to
    // com.galtavia.ireader.R, matching the annotations.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // If any id is absent from the inflated layout, findRequiredViewAsType throws and the holder
    // is never created.
    target.ivAdd = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvAdded = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_added, "field 'tvAdded'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListShellAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new field must be added to both
    // places.
    target.ivPoster = null;
    target.ivAdd = null;
    target.tvTitle = null;
    target.tvSub = null;
    target.tvAdded = null;
  }
}
