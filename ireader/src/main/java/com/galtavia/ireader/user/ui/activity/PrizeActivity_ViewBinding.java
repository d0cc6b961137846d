/*
 * Binds PrizeActivity's back button, tab strip and pager into its fields, and routes debounced
 * back-button clicks to onClick. The constructor fills the fields and keeps the back view so
 * unbind can remove its listener. unbind nulls the activity's fields and the stored view, and may
 * run only once.
 */
package com.galtavia.ireader.user.ui.activity;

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

public class PrizeActivity_ViewBinding implements Unbinder {
  private PrizeActivity activity;

  private View backView;

  @UiThread
  public PrizeActivity_ViewBinding(PrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the member is nulled.
    // The null member is what marks the binding as cleared.
    PrizeActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBack = null;
    activity.magicIndicator = null;
    activity.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public PrizeActivity_ViewBinding(final PrizeActivity target, View source) {
    this.activity = target;

    View view;
    // One lookup serves both the field and the click listener. The message names both, so a
    // missing id reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not a ModeImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }
}
