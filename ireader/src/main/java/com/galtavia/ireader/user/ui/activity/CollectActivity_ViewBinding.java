/*
 * Binds CollectActivity's bar, tab indicator, view pager and refresh layout from the decor view or
 * from a given root, and clears them again in unbind; no listeners are attached.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    // The pager id comes from the module's own R, while the other ids use com.galtavia.R.
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mTvTab = null;
    target.viewPager = null;
    target.mFreshView = null;
  }
}
