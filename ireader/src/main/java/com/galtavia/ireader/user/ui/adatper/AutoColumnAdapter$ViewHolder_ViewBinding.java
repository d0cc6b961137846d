/*
 * Looks up the six views of one AutoColumnAdapter.ViewHolder row inside its item view, stores them
 * on the holder's fields, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this binding, so the fields are set before any bindItem call reads them.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class AutoColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards marks this binding as spent.
   */
  private AutoColumnAdapter.ViewHolder target;

  @UiThread
  public AutoColumnAdapter$ViewHolder_ViewBinding(AutoColumnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or names a view of another
    // type, and the quoted field name appears in that error.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoColumnAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly here instead of quietly clearing fields that may now belong to
    // a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.ivState = null;
  }
}
