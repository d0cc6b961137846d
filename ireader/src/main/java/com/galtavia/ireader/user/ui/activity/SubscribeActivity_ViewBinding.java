/*
 * Looks up SubscribeActivity's title bar, tab strip and pager by id and assigns them to its
 * fields, and unbind clears them. Binding sets fields only, so unbinding needs no listener
 * cleanup.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity activity;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.activity is cleared. A null value means
    // unbind already ran, and the call throws.
    SubscribeActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleView = null;
    activity.magicIndicator = null;
    activity.viewPager = null;
  }

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.activity = target;

    // titleView comes from com.galtavia.ireader.R while the indicator and pager ids come from
    // com.galtavia.R. Every id must be present in the activity's layout or binding throws.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", BarView.class);
    // Throws if the view is missing or is not a MagicIndicator, so a layout change to these ids
    // fails at binding time rather than later.
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.galtavia.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }
}
