/*
 * Wires the avatar image, background image and border layout of one AvatarAdatper.ViewHolder row
 * from its item view, and unbind clears them again. It runs from ButterKnife.bind in the holder's
 * constructor, before any bindItem call.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AvatarAdatper$ViewHolder_ViewBinding implements Unbinder {
  private AvatarAdatper.ViewHolder target;

  @UiThread
  public AvatarAdatper$ViewHolder_ViewBinding(AvatarAdatper.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view is not an ImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBorder = Utils.findRequiredViewAsType(source, R.id.rl_border, "field 'rlBorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarAdatper.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBg = null;
    target.rlBorder = null;
  }
}
