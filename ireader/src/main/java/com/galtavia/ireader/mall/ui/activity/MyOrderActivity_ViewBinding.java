/*
 * Binds MyOrderActivity's title bar, refresh layout, tab strip and pager into its fields. None of
 * these views gets a click listener here, so unbind only clears the fields.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.DayBarView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Ids come from both com.galtavia.R and com.galtavia.ireader.R. Each must exist in the activity
    // layout, or the required lookup throws.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", DayBarView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.mFreshView = null;
    target.mTvTab = null;
    target.viewPager = null;
  }
}
