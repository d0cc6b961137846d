/*
 * Wires HomeGridAdapter's MyViewHolder to its grid cell: the constructor resolves each view and
 * stores it in the holder, and unbind() clears target before dropping the three references. A
 * second unbind() therefore throws, and a layout lacking any of the ids fails at construction.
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

/**
 * Binds cover, name and author for a grid cell; tv_name comes from com.galtavia.ireader.R, the other
 * two from com.galtavia.R.
 */
public class HomeGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeGridAdapter.MyViewHolder target;

  @UiThread
  public HomeGridAdapter$MyViewHolder_ViewBinding(HomeGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mTvAuthor = null;
  }
}
