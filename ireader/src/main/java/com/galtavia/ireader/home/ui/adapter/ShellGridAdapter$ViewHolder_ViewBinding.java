/*
 * Attaches the four views of a ShellGridAdapter.ViewHolder from its row view and releases them
 * again. The constructor looks each view up by id and required type, taking the poster id from
 * com.galtavia.R and the rest from the ireader module's R. unbind nulls every field so the holder
 * stops referencing the views.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ShellGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder reference also serves as the bound flag: it becomes null once unbind has run.
   */
  private ShellGridAdapter.ViewHolder viewHolder;

  @UiThread
  public ShellGridAdapter$ViewHolder_ViewBinding(ShellGridAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has the wrong type.
    viewHolder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewHolder.ivTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewHolder.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    viewHolder.tvStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellGridAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the reference already null and throws instead of clearing again.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.ivPoster = null;
    viewHolder.ivTop = null;
    viewHolder.tvNovel = null;
    viewHolder.tvStatus = null;
  }
}
