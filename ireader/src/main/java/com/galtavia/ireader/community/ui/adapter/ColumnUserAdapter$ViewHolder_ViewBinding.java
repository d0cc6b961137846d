/*
 * Fills and later clears the five view fields of ColumnUserAdapter.ViewHolder. The constructor
 * takes each view from the row by id and expected type. unbind drops the target first and then
 * nulls every field.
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

public class ColumnUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnUserAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, when the view is missing from the row or has another
   * type.
   */
  @UiThread
  public ColumnUserAdapter$ViewHolder_ViewBinding(ColumnUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids come from com.galtavia.R through the import and must match item_column_user.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnUserAdapter.ViewHolder target = this.target;
    // A repeat call throws because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivPoster = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
