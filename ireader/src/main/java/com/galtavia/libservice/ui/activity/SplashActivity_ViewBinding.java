/*
 * Binds SplashActivity's six view fields to the views found in the layout, and clears them again
 * on unbind. A binding instance holds its activity until unbind runs, and unbind may run only
 * once.
 */
package com.galtavia.libservice.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.libservice.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root, the lookup searches the whole window through its decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the found view is not of the given
    // class. The quoted field name appears in that error message.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.mSplashCl = Utils.findRequiredViewAsType(source, R.id.splash_cl, "field 'mSplashCl'", ConstraintLayout.class);
    target.mLogoIV = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIV'", ImageView.class);
    target.mScreenIv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'mScreenIv'", ImageView.class);
    target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'mSkipTv'", TextView.class);
    target.mAddShellTv = Utils.findRequiredViewAsType(source, R.id.add_shell_tv, "field 'mAddShellTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than silently null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not reached
    // through stale fields after unbinding.
    target.mSplashContainer = null;
    target.mSplashCl = null;
    target.mLogoIV = null;
    target.mScreenIv = null;
    target.mSkipTv = null;
    target.mAddShellTv = null;
  }
}
