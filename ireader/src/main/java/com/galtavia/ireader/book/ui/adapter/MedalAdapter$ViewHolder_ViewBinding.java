/*
 * Looks up the medal image and title views of a MedalAdapter.ViewHolder and stores them in its
 * fields. unbind clears both and throws on a second call.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MedalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.ViewHolder target;

  @UiThread
  public MedalAdapter$ViewHolder_ViewBinding(MedalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    // The title id comes from com.galtavia.R, the same resource class that the holder's @BindView
    // names.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
  }
}
