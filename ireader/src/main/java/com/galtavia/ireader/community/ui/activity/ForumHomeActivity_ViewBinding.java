/*
 * Binds ForumHomeActivity's views by id and routes the add button and the search icon to the
 * activity's onClick through debouncing listeners. The one-argument constructor binds against the
 * window's decor view, so the activity's content has to be set before it runs. The two clickable
 * views are kept in fields so that unbind can detach their listeners. unbind nulls every bound
 * field, can run only once, and throws IllegalStateException when called again.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ForumHomeActivity_ViewBinding implements Unbinder {
  private ForumHomeActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View fabAddView;

  private View ivSearchView;

  @UiThread
  public ForumHomeActivity_ViewBinding(ForumHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumHomeActivity_ViewBinding(final ForumHomeActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Ids come from two R classes, com.galtavia.R and com.galtavia.ireader.R. Every id must resolve in
    // the inflated layout, or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    View view;
    // Looked up as a plain View first, so the same reference is cast for the field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.mTvTab = null;
    target.mFreshView = null;
    target.fabAdd = null;
    target.barView = null;
    target.ivSearch = null;

    // Detaching the listeners stops later clicks from calling onClick on an activity whose
    // bindings were cleared.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
