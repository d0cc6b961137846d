/*
 * Finds the poster, price and title views of a collected-product row, stores them in the holder
 * and nulls them again in unbind.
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

/**
 * Imports com.galtavia.R, so the unqualified R.id values below are the library IDs named in the
 * holder's annotations.
 */
public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder viewHolder;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws when the ID is absent or the view has another type, with the quoted field
    // name in the message.
    viewHolder.ivPoster = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind reaches this throw, because the first one set the reference to null below.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.ivPoster = null;
    viewHolder.tvPrice = null;
    viewHolder.tvTitle = null;
  }
}
