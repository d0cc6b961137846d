/*
 * Fills and later clears the view fields of ColumnRewardAdapter.CommonViewHolder. The constructor
 * looks up each required view in the row by id and expected type. unbind nulls the target and then
 * every field, so the holder no longer holds the views.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ColumnRewardAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private ColumnRewardAdapter.CommonViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent from the row or the view has a
   * different type.
   */
  @UiThread
  public ColumnRewardAdapter$CommonViewHolder_ViewBinding(ColumnRewardAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Ids and types must match item_column_reward; only tv_price resolves through com.galtavia.R.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", CardView.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRewardAdapter.CommonViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvGift = null;
    target.cdView = null;
    target.rlGift = null;
    target.llGift = null;
    target.tvPrice = null;
    target.ivGift = null;
  }
}
