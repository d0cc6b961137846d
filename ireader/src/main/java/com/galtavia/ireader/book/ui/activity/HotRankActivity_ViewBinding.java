/*
 * Binds HotRankActivity's back button, indicator and pager, and routes back clicks through a
 * debounced listener to the activity's onClick. unbind nulls the fields, detaches that listener
 * and may run only once.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotRankActivity_ViewBinding implements Unbinder {
  private HotRankActivity target;

  /**
   * Kept so unbind can detach the listener set in the constructor.
   */
  private View backView;

  @UiThread
  public HotRankActivity_ViewBinding(HotRankActivity target) {
    // The decor view holds the activity's views only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotRankActivity_ViewBinding(final HotRankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onClick checks its ID against iv_back before
        // finishing.
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRankActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
