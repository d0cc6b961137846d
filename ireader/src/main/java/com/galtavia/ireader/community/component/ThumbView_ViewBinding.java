/*
 * Binds ThumbView's Lottie animation view from the animation_view id into mAnimationView and
 * clears it on unbind. Binding fails when the id is missing from source. A second unbind throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.galtavia.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galtavia.ireader.R;

public class ThumbView_ViewBinding implements Unbinder {
  private ThumbView target;

  @UiThread
  public ThumbView_ViewBinding(ThumbView target) {
    // The view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public ThumbView_ViewBinding(ThumbView target, View source) {
    this.target = target;

    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimationView = null;
  }
}
