/*
 * Binds MallActivity's title bar, back and option buttons, list and refresh layout, and sends
 * back, option and cart clicks to the activity's onClick. Each lookup throws if its view is
 * missing or of another class. unbind nulls the fields, removes the three click listeners and can
 * run only once.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View backView;

  private View optionView;

  private View cartView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    // rl_bar and iv_option come from com.galtavia.ireader.R, while iv_back, rvList and mFreshView
    // come from com.galtavia.R, matching the ids in the activity's annotations.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    View view;
    // The back button gets both a field and a click handler, so its view is found once and then
    // cast.
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    // The debouncing listener drops a tap that follows another too quickly, so onClick does not
    // run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The option button is looked up in com.galtavia.ireader.R, like its annotation.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onClick'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // The cart has no field in the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBar = null;
    target.ivBack = null;
    target.ivOption = null;
    target.rvList = null;
    target.mFreshView = null;

    // Removing the listeners stops them from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
