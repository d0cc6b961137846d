/*
 * Binds MainActivity's layout views into its fields and sends taps on six views, the ad image, the
 * close image and four bottom tabs, to target.onViewClicked. It keeps its own reference to each of
 * those six views so unbind can detach their listeners. The four tab TextViews are also collected
 * into target.mTabViews in a fixed order. The one-argument constructor binds against the window's
 * decor view, and unbind may run only once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These six references exist so unbind can remove the click listeners. The tab views have no
   * separate field on the target, only their places in mTabViews.
   */
  private View ivAdView;

  private View ivCloseView;

  private View tvShellView;

  private View tvRecommendView;

  private View tvRepoView;

  private View tvMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable id. The view is found, cast into a target
    // field when it has one, stored in the matching reference, and then given its listener.
    View view;
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    // The listener passes on the clicked view, so onViewClicked must tell the six sources apart by
    // the view's id. DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The four tabs are looked up only to attach click handling here; the TextView casts happen
    // later when mTabViews is built.
    view = Utils.findRequiredView(source, R.id.tv_shell, "method 'onViewClicked'");
    tvShellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repo, "method 'onViewClicked'");
    tvRepoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onViewClicked'");
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list order is shell, recommend, repo, mine, so an index into mTabViews means that tab.
    // Every lookup is required and fails on a missing view, so no null reaches listFilteringNull
    // from these calls.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_repo, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTabViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy of target, because this.target is already null
    // at this point.
    target.tabBottom = null;
    target.rlRoot = null;
    target.ivAd = null;
    target.ivClose = null;
    target.rlAd = null;
    target.divider = null;
    target.mTabViews = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the activity reachable after unbind, and the null references prevent a later reuse.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShellView.setOnClickListener(null);
    tvShellView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvRepoView.setOnClickListener(null);
    tvRepoView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
  }
}
