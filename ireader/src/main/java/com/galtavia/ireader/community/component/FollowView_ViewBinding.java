/*
 * Binds three child views of a FollowView to its fields by id and clears them again on unbind. The
 * two-argument constructor looks each view up under source and casts it to the field's type,
 * throwing if an id is missing or the view has another type. The one-argument form searches the
 * FollowView itself. Each binding object can be unbound only once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

public class FollowView_ViewBinding implements Unbinder {
  private FollowView target;

  @UiThread
  public FollowView_ViewBinding(FollowView target) {
    // Passing the target as its own source means the ids are searched inside the FollowView's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public FollowView_ViewBinding(FollowView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ModeImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowView target = this.target;
    // A second unbind throws rather than doing nothing, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvState = null;
    target.rlContent = null;
  }
}
