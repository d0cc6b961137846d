/*
 * Attaches the poster ImageView of a SortAdapter.ViewHolder from its row view, looking it up by id
 * and required type, and clears it on unbind. The holder reference marks the binding as live, and
 * a second unbind throws because the reference is already null.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class SortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.ViewHolder viewHolder;

  @UiThread
  public SortAdapter$ViewHolder_ViewBinding(SortAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // The id comes from com.galtavia.R, and the lookup fails with the quoted field description
    // when the view is missing or is not an ImageView.
    viewHolder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.ivPoster = null;
  }
}
