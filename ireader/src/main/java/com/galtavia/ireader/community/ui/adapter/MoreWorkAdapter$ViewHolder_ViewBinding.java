/*
 * Runs when a MoreWorkAdapter.ViewHolder is built: it looks up each of the holder's ids in the row
 * view, stores the typed views, and keeps the holder so that unbind can release them one time.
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

/**
 * Fills and clears the four fields of MoreWorkAdapter.ViewHolder. Only tv_novel comes from
 * com.galtavia.ireader.R, and the rest come from com.galtavia.R.
 */
public class MoreWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which is what the repeated-call check tests.
   */
  private MoreWorkAdapter.ViewHolder target;

  @UiThread
  public MoreWorkAdapter$ViewHolder_ViewBinding(MoreWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // The R class used for each id must match the one in the holder's @BindView so both refer to
    // the same view.
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWorkAdapter.ViewHolder target = this.target;
    // unbind runs once, and calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvDesc = null;
    target.tvAuthor = null;
  }
}
