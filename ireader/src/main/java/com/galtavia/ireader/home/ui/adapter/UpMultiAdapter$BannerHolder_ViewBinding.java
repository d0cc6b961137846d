/*
 * Attaches the holder's Banner widget by looking up the banner id and casting it to Banner; that
 * id comes from com.galtavia.R rather than the ireader module's R, and unbind nulls the field and
 * marks the binding spent.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.youth.banner.Banner;

public class UpMultiAdapter$BannerHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.BannerHolder target;

  @UiThread
  public UpMultiAdapter$BannerHolder_ViewBinding(UpMultiAdapter.BannerHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail fast instead of passing
    // silently.
    this.target = null;

    target.mBanner = null;
  }
}
