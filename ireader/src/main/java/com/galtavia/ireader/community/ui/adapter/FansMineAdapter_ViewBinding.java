/*
 * Binds the avatar, name and follow button fields declared directly on FansMineAdapter to views
 * under the given source view, and clears them again on unbind.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowView;
import com.galtavia.ireader.community.component.HeaderView;

public class FansMineAdapter_ViewBinding implements Unbinder {
  private FansMineAdapter target;

  @UiThread
  public FansMineAdapter_ViewBinding(FansMineAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source has no view with that id or the view is of
    // another class.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewFollow = Utils.findRequiredViewAsType(source, R.id.view_follow, "field 'viewFollow'", FollowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMineAdapter target = this.target;
    // Unbind may run once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvName = null;
    target.viewFollow = null;
  }
}
