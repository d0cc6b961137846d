/*
 * Ties the horizontal book strip holder to its single RecyclerView and releases it on unbind; a
 * second unbind throws.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * rv resolves against com.galtavia.R, the same id BannerListHolder uses for its carousel.
 */
public class UpMultiAdapter$LiJieHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.LiJieHolder target;

  @UiThread
  public UpMultiAdapter$LiJieHolder_ViewBinding(UpMultiAdapter.LiJieHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException at holder creation if the inflated layout lacks this id or
    // the view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.LiJieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
