/*
 * Binds the ten views of a cart row to the holder's fields, from the selection icon and poster to
 * the count buttons and stock label, and clears them again on unbind. The constructor must run
 * before unbind, and unbind may run only once: the second call finds the holder reference null and
 * throws.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder viewHolder;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // A missing ID or a view of another type makes each lookup throw, and the quoted text names
    // the field in the error.
    viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // Fully qualified because this file imports com.galtavia.ireader.R.
    viewHolder.ivPoster = Utils.findRequiredViewAsType(view, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(view, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.tvAttrs = Utils.findRequiredViewAsType(view, R.id.tv_attrs, "field 'tvAttrs'", TextView.class);
    viewHolder.tvPriceNow = Utils.findRequiredViewAsType(view, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    viewHolder.tvDeduct = Utils.findRequiredViewAsType(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    viewHolder.tvCount = Utils.findRequiredViewAsType(view, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_add and tv_deduct are looked up as TextView, so the layout's count buttons must be
    // TextViews or subclasses.
    viewHolder.tvAdd = Utils.findRequiredViewAsType(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewHolder.rlPrice = Utils.findRequiredViewAsType(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    viewHolder.tvRepo = Utils.findRequiredViewAsType(view, R.id.tv_repo, "field 'tvRepo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.ivSelect = null;
    viewHolder.ivPoster = null;
    viewHolder.tvTitle = null;
    viewHolder.tvAttrs = null;
    viewHolder.tvPriceNow = null;
    viewHolder.tvDeduct = null;
    viewHolder.tvCount = null;
    viewHolder.tvAdd = null;
    viewHolder.rlPrice = null;
    viewHolder.tvRepo = null;
  }
}
