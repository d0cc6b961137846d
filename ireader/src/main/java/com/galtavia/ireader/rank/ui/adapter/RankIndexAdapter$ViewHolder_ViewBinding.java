/*
 * Assigns a RankIndexAdapter.ViewHolder's index text, indicator image and item container from a
 * row view, and releases all three in unbind.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RankIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankIndexAdapter.ViewHolder target;

  @UiThread
  public RankIndexAdapter$ViewHolder_ViewBinding(RankIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    // item_ll must be a RelativeLayout in the row layout. If the id is missing or the view is of
    // another type, findRequiredViewAsType throws while the holder is bound.
    target.itemll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankIndexAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is released before its fields are cleared.
    this.target = null;

    // Once these are null, any code that still uses the holder's views would fail with a
    // NullPointerException.
    target.tvIndex = null;
    target.ivIndicator = null;
    target.itemll = null;
  }
}
