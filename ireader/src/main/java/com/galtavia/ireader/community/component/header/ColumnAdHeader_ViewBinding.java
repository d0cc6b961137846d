/*
 * Looks up ColumnAdHeader's banner when the binding is created and clears the field on unbind. The
 * lookup throws if the banner id is missing, and a second unbind throws because target is then
 * null.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.youth.banner.Banner;

/**
 * Binds the banner of ColumnAdHeader, using the id from com.galtavia.R.
 */
public class ColumnAdHeader_ViewBinding implements Unbinder {
  private ColumnAdHeader target;

  @UiThread
  public ColumnAdHeader_ViewBinding(ColumnAdHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnAdHeader_ViewBinding(ColumnAdHeader target, View source) {
    this.target = target;

    // Banner.class is a raw type, so the generic parameters of mBanner are not checked here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnAdHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used, so the null check above catches a repeat call.
    this.target = null;

    target.mBanner = null;
  }
}
