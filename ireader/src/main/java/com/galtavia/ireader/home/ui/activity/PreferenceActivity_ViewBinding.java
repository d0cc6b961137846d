/*
 * Finds PreferenceActivity's bar, tab indicator and pager by id inside the given view and assigns
 * them to its fields. unbind sets those fields back to null and refuses to run twice.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PreferenceActivity_ViewBinding implements Unbinder {
  private PreferenceActivity target;

  @UiThread
  public PreferenceActivity_ViewBinding(PreferenceActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceActivity_ViewBinding(PreferenceActivity target, View source) {
    this.target = target;

    // barView resolves through the imported com.galtavia.R, while the tab and pager ids come from
    // the ireader module's R.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mPreferenceTab = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.preference_tab, "field 'mPreferenceTab'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceActivity target = this.target;
    // Nulling target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mPreferenceTab = null;
    target.mVpPager = null;
  }
}
