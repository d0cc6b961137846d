/*
 * Copies the views found under a root view into FameHeader's bound fields, and clears them again
 * on unbind.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class FameHeader_ViewBinding implements Unbinder {
  private FameHeader target;

  @UiThread
  public FameHeader_ViewBinding(FameHeader target) {
    // Uses the header itself as the root to search, so its layout must already be inflated when
    // this runs.
    this(target, target);
  }

  @UiThread
  public FameHeader_ViewBinding(FameHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, so a
    // layout change without a matching field change fails here.
    target.tvChangeRookie = Utils.findRequiredViewAsType(source, R.id.tv_change_fame, "field 'tvChangeRookie'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding_rookie, "field 'viewPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FameHeader target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeRookie = null;
    target.tvType = null;
    target.rvList = null;
    target.llContent = null;
    target.viewPadding = null;
  }
}
