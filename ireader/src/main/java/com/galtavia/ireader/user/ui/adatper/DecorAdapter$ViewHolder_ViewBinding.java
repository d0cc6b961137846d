/*
 * Assigns the medal image and title views of one DecorAdapter.ViewHolder row from its item view,
 * and unbind clears them. It runs from the holder's constructor, through ButterKnife.bind.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class DecorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DecorAdapter.ViewHolder target;

  @UiThread
  public DecorAdapter$ViewHolder_ViewBinding(DecorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    // The title id comes from com.galtavia.R, and the medal id from the imported
    // com.galtavia.ireader.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
  }
}
