/*
 * Binds ColumnActivity's bar, tab indicator, search button, pager and refresh layout with
 * ButterKnife and sends search clicks to the activity's onClick. unbind nulls the fields and
 * detaches the listener, and a second call throws.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  private View viewIvSearch;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // mTvTab takes the view with id tab, cast to MagicIndicator.
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    // iv_search and viewPager resolve through com.galtavia.ireader.R, while the other ids come from
    // com.galtavia.R.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    // Kept so unbind can detach the click listener.
    viewIvSearch = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barView = null;
    target.mTvTab = null;
    target.ivSearch = null;
    target.viewPager = null;
    target.mFreshView = null;

    // Detaching the listener drops the view's reference to the activity.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
