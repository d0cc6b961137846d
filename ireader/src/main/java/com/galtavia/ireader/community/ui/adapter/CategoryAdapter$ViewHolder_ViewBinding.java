/*
 * Fills CategoryAdapter.ViewHolder's tvTitle from a row's root view and nulls it on unbind; the
 * binding keeps the holder until then, so a second unbind throws IllegalStateException.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder viewHolder;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder viewHolder,
      View root) {
    this.viewHolder = viewHolder;
    // Fails when bound if the row has no TextView under tv_title.
    viewHolder.tvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field \'tvTitle\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvTitle = null;
  }
}
