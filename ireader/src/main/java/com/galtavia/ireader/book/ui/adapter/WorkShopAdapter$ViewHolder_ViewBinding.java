/*
 * Connects a WorkShopAdapter.ViewHolder to its item layout. The constructor finds four child views
 * of the source view by id and stores them in the holder's fields, and unbind clears those fields
 * again. Construction comes first and unbind runs once: a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class WorkShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkShopAdapter.ViewHolder target;

  @UiThread
  public WorkShopAdapter$ViewHolder_ViewBinding(WorkShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // This id is read from com.galtavia.ireader.R, while the other three use the imported R.
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
