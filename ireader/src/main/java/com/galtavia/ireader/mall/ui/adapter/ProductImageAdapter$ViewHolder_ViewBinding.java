/*
 * Binds the single ImageView with id iv_item into ProductImageAdapter.ViewHolder when the holder
 * is built, and nulls it again on unbind. If iv_item is missing from the row, or is not an
 * ImageView, binding throws.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ProductImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductImageAdapter.ViewHolder holder;

  @UiThread
  public ProductImageAdapter$ViewHolder_ViewBinding(ProductImageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind throws here, because the first one already nulled holder.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivItem = null;
  }
}
