/*
 * Attaches ListActivity's bar, tab strip and pager fields to views found by id, and detaches them
 * on unbind. The one-argument constructor searches the activity's decor view. After the first
 * unbind the stored activity is null, so calling unbind again throws.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity activity;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // The window's content must already be set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the activity reference before the fields is what makes a repeated unbind throw
    // rather than run twice.
    this.activity = null;

    target.mBarView = null;
    target.mTvTab = null;
    target.mVpPager = null;
  }

@UiThread
public ListActivity_ViewBinding(ListActivity target, View source) {
    this.activity = target;

    // The lookup throws, naming the field, if the id is missing or the view is not the expected
    // class.
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'mBarView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    // This id comes from com.galtavia.ireader.R, unlike the other two, so it must exist in that
    // resource class.
    target.mVpPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.pager, "field 'mVpPager'", ViewPager.class);
  }
}
