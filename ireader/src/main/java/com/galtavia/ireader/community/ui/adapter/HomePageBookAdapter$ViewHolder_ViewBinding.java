/*
 * Binds the poster, title, description and author fields of a HomePageBookAdapter row holder to
 * views in the row, and clears them on unbind. The lookups must use the same resource classes as
 * the holder's @BindView annotations.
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

public class HomePageBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageBookAdapter.ViewHolder target;

  @UiThread
  public HomePageBookAdapter$ViewHolder_ViewBinding(HomePageBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, quoting the field description, if the row layout lacks iv_poster or that view is not
    // an ImageView.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // Only tv_novel comes from com.galtavia.ireader.R. The others use com.galtavia.R.
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageBookAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvDesc = null;
    target.tvAuthor = null;
  }
}
