/*
 * Connects InvestorListActivity's three view fields to views in its layout and disconnects them
 * later. The one-argument constructor searches the window's decor view. unbind may run only once,
 * after which the fields are null and a second call throws.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvestorListActivity_ViewBinding implements Unbinder {
  private InvestorListActivity activity;

  @UiThread
  public InvestorListActivity_ViewBinding(InvestorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorListActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.returnItbn = null;
    target.mTvTab = null;
    target.mVpPager = null;
  }

/**
 * Each lookup fails with an exception naming the field if the id is absent or the view has another
 * type, so the layout must contain all three ids.
 */
@UiThread
public InvestorListActivity_ViewBinding(InvestorListActivity target, View source) {
    this.activity = target;

    target.returnItbn = Utils.findRequiredViewAsType(source, R.id.investor_return_ibtn, "field 'returnItbn'", ImageButton.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.investor_tab, "field 'mTvTab'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
  }
}
