/*
 * Binds the eight views of a home product row to the holder. These form a section header branch
 * with its more link and a product card branch with poster, title, prices and container. unbind
 * nulls each field and throws if called again, since the holder reference is cleared first.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class HomeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProductAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeProductAdapter$ViewHolder_ViewBinding(HomeProductAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws if its ID is missing from the row or the view has another type, and the
    // quoted text names the field.
    viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewHolder.rlType = Utils.findRequiredViewAsType(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    // iv_poster and tv_title come from com.galtavia.R, matching the annotations.
    viewHolder.ivPoster = Utils.findRequiredViewAsType(view, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(view, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.tvPriceNow = Utils.findRequiredViewAsType(view, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    viewHolder.tvPast = Utils.findRequiredViewAsType(view, R.id.tv_past, "field 'tvPast'", TextView.class);
    // ll_item must be a LinearLayout and rl_type a RelativeLayout, since the adapter toggles their
    // visibility to pick the branch.
    viewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.tvType = null;
    viewHolder.tvMore = null;
    viewHolder.rlType = null;
    viewHolder.ivPoster = null;
    viewHolder.tvTitle = null;
    viewHolder.tvPriceNow = null;
    viewHolder.tvPast = null;
    viewHolder.llItem = null;
  }
}
