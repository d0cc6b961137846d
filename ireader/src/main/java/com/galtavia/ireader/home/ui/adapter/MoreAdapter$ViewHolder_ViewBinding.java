/*
 * Looks up the four views of a MoreAdapter.ViewHolder in its item view by resource id and stores
 * them in the holder's fields, then clears them again in unbind. The constructor must run before
 * the holder's fields are read, and each binding can be unbound only once.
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

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolder target;

  @UiThread
  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvSub = null;
    target.tvDesc = null;
  }
}
