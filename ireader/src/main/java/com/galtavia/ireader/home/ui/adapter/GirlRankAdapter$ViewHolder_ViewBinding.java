/*
 * Fills the four view fields of a GirlRankAdapter.ViewHolder from its row view and clears them
 * again in unbind(). Each lookup throws an exception naming the field if the view is absent or of
 * another type. unbind() may run only once, because target is nulled before the fields are.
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
 * Binds the four views of a rank row; iv_poster is resolved from com.galtavia.R and the other three
 * from com.galtavia.ireader.R.
 */
public class GirlRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GirlRankAdapter.ViewHolder target;

  @UiThread
  public GirlRankAdapter$ViewHolder_ViewBinding(GirlRankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mAuthorNameTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.author_name_tv, "field 'mAuthorNameTv'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_tag, "field 'mIvTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlRankAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mAuthorNameTv = null;
    target.mIvTag = null;
  }
}
