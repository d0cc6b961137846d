/*
 * Fills and clears the six view fields of a RankAdapter.FirstHolder row. ButterKnife.bind in the
 * holder's constructor creates this binding with the row's item view as source, and unbind sets
 * those fields back to null.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RankAdapter$FirstHolder_ViewBinding implements Unbinder {
  private RankAdapter.FirstHolder target;

  @UiThread
  public RankAdapter$FirstHolder_ViewBinding(RankAdapter.FirstHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or the view is of another
    // type, so every layout given to RankAdapter must contain all six ids.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    // iv_poster and tv_author are resolved from com.galtavia.R, while the other four ids come from
    // the imported com.galtavia.ireader.R.
    target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.FirstHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled.
    this.target = null;

    target.tvNovel = null;
    target.ivPoster = null;
    target.tvSub = null;
    target.tvAuthor = null;
    target.tvMonth = null;
    target.tvType = null;
  }
}
