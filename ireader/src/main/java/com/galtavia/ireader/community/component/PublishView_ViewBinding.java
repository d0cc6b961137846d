/*
 * Binds PublishView's mAnimationView to the view with id animation_view as a LottieAnimationView
 * and clears it on unbind. The lookup throws if the view is missing or has another type, and a
 * second unbind throws because the first nulls target.
 */
package com.galtavia.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galtavia.ireader.R;

public class PublishView_ViewBinding implements Unbinder {
  private PublishView target;

  @UiThread
  public PublishView_ViewBinding(PublishView target) {
    this(target, target);
  }

  @UiThread
  public PublishView_ViewBinding(PublishView target, View source) {
    this.target = target;

    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimationView = null;
  }
}
