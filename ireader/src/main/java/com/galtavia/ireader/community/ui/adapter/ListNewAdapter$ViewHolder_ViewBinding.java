/*
 * Binds ten views of a ListNewAdapter.ViewHolder: the row title and subtitle, plus four
 * poster/title pairs. The constructor looks up each view by id under the source view and assigns
 * it to the holder's field, and unbind clears the same fields. The two calls must run in that
 * order, and unbind may run only once, because the held target is the only record of what is
 * bound.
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

public class ListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private ListNewAdapter.ViewHolder target;

  @UiThread
  public ListNewAdapter$ViewHolder_ViewBinding(ListNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Bare R here is com.galtavia.R, so tv_title resolves there. The other ids are qualified to
    // com.galtavia.ireader.R, matching the @BindView annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.ivPoster1 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_poster_1, "field 'ivPoster1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.ivPoster2 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_poster_2, "field 'ivPoster2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.ivPoster3 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_poster_3, "field 'ivPoster3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    target.ivPoster4 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_poster_4, "field 'ivPoster4'", ImageView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_title_4, "field 'tvTitle4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the fields are cleared is what makes a second unbind call throw
    // instead of running again on the same holder.
    this.target = null;

    // Dropping each reference stops the holder from keeping views of a layout that is no longer in
    // use.
    target.tvTitle = null;
    target.tvSub = null;
    target.ivPoster1 = null;
    target.tvTitle1 = null;
    target.ivPoster2 = null;
    target.tvTitle2 = null;
    target.ivPoster3 = null;
    target.tvTitle3 = null;
    target.ivPoster4 = null;
    target.tvTitle4 = null;
  }
}
