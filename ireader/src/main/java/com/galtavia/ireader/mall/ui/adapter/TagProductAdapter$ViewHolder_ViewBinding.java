/*
 * Connects the five views of a tagged product row to TagProductAdapter.ViewHolder: poster, title,
 * description, sale count and price. ButterKnife.bind creates this object with the row's root
 * view. Every lookup runs in the constructor and throws on a missing or wrongly typed view. unbind
 * clears the fields, and only once.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class TagProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagProductAdapter.ViewHolder holder;

  @UiThread
  public TagProductAdapter$ViewHolder_ViewBinding(TagProductAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Only tv_pay comes from com.galtavia.ireader.R. The rest come from com.galtavia.R, matching
    // @BindView. A wrong R class fails the lookup.
    holder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    holder.tvPay = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method null this.holder and still reach the views.
    TagProductAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Any unbind after this one throws, since holder is now null.
    this.holder = null;

    holder.ivPoster = null;
    holder.tvTitle = null;
    holder.tvDesc = null;
    holder.tvPay = null;
    holder.tvPrice = null;
  }
}
