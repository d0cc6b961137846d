/*
 * Resolves the cover, title and author views of a HomeHorizontalAdapter.ViewHolder from the given
 * row and stores them in the holder. unbind() clears target first and then those three fields, so
 * it may run only once per binding.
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

public class HomeHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHorizontalAdapter.ViewHolder target;

  @UiThread
  public HomeHorizontalAdapter$ViewHolder_ViewBinding(HomeHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw IllegalStateException if a view is missing or has the wrong type; tv_name is
    // resolved from com.galtavia.ireader.R.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHorizontalAdapter.ViewHolder target = this.target;
    // Thrown on a repeated unbind(), because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mTvAuthor = null;
  }
}
