/*
 * Looks up the poster, title, description, author and time views of a ColumnHotAdapter.ViewHolder
 * in the source view and stores them in its fields; unbind clears them and throws if called a
 * second time. Each lookup throws, naming the field, when the id is absent or the view has another
 * type.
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

public class ColumnHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnHotAdapter.ViewHolder target;

  @UiThread
  public ColumnHotAdapter$ViewHolder_ViewBinding(ColumnHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // R here is com.galtavia.R, per the import, which matches the ids used by the ViewHolder's
    // @BindView annotations.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.tvTime = null;
  }
}
