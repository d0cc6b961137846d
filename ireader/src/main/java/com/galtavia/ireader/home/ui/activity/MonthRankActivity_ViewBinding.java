/*
 * Binds MonthRankActivity's MagicIndicator and ViewPager from a source view, the window's decor
 * view by default, and nulls them in unbind, which throws if it is called a second time.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MonthRankActivity_ViewBinding implements Unbinder {
  private MonthRankActivity target;

  @UiThread
  public MonthRankActivity_ViewBinding(MonthRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRankActivity_ViewBinding(MonthRankActivity target, View source) {
    this.target = target;

    // The two ids come from different R classes, com.galtavia.R and com.galtavia.ireader.R. Both
    // must resolve to views of these exact types in the inflated layout, or the required lookup
    // fails.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
