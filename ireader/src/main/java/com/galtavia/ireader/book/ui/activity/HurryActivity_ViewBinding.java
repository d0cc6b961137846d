/*
 * Binds HurryActivity's header, list, state and refresh views to its fields and makes the back
 * button call onViewClicked through a debounced listener. unbind nulls all eight fields, detaches
 * the listener and throws if it is called again.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class HurryActivity_ViewBinding implements Unbinder {
  private HurryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View backView;

  @UiThread
  public HurryActivity_ViewBinding(HurryActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HurryActivity_ViewBinding(final HurryActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if iv_back is absent, naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    // rl_bar, tv_ticket, tv_code and ll_info resolve from com.galtavia.ireader.R, while rv_list,
    // stateView and mFreshView use com.galtavia.R. Each ID must come from the R class that declares
    // it.
    target.rlBar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HurryActivity target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBar = null;
    target.tvTicket = null;
    target.tvCode = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.llInfo = null;

    // The listener captured target, so it is detached before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
