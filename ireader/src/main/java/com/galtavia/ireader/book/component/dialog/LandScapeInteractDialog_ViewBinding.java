/*
 * Binds the views of a LandScapeInteractDialog to its fields and sends clicks on seven of them to
 * the dialog's single onViewClicked handler through debounced listeners. The constructor looks up
 * every id under the source view, assigns the dialog's fields, and keeps each click-carrying view
 * in a private field. It also builds the dialog's tab list from five ids, each of which also has a
 * click listener. unbind reverses this by clearing the dialog fields and detaching every listener,
 * and it may run only once per binding.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class LandScapeInteractDialog_ViewBinding implements Unbinder {
  private LandScapeInteractDialog target;

  /**
   * These views carry click listeners and are kept so unbind can detach them; for tv_rec through
   * tv_hurry these references are the only handle, because the dialog has no single-view field for
   * them.
   */
  private View chargeView;

  private View rightView;

  private View recView;

  private View monthView;

  private View rewardView;

  private View giftView;

  private View hurryView;

  @UiThread
  public LandScapeInteractDialog_ViewBinding(LandScapeInteractDialog target) {
    // The one-argument form uses the dialog itself as the root that every id is searched under.
    this(target, target);
  }

  @UiThread
  public LandScapeInteractDialog_ViewBinding(final LandScapeInteractDialog target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // findRequiredView fails with an exception that quotes this description when the id is absent,
    // so every bound view here is mandatory in the layout.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    chargeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_balance, tv_price and rv_list resolve through com.galtavia.R, not com.galtavia.ireader.R; the
    // ids must exist under that resource class.
    target.tvBalance = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // tv_rec and the four ids after it get only a listener here; each is looked up again below as
    // a TextView for the tab list.
    view = Utils.findRequiredView(source, R.id.tv_rec, "method 'onViewClicked'");
    recView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry, "method 'onViewClicked'");
    hurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup fails rather than returning null, so the filtered list always holds five tabs
    // in order: index 0 is tv_rec, 1 tv_month, 2 tv_reward, 3 tv_gift and 4 tv_hurry.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'mTabViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LandScapeInteractDialog target = this.target;
    // A second unbind finds target already null and throws, so one binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above sees the cleared state even if a
    // later step fails.
    this.target = null;

    target.tvLeft = null;
    target.tvCharge = null;
    target.tvBalance = null;
    target.tvRight = null;
    target.tvPrice = null;
    target.rvList = null;
    target.llContainer = null;
    target.llCharge = null;
    target.llTools = null;
    target.mTabViews = null;

    // Removing each listener drops the anonymous listener's reference to the dialog before the
    // view reference itself is released.
    chargeView.setOnClickListener(null);
    chargeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    recView.setOnClickListener(null);
    recView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    hurryView.setOnClickListener(null);
    hurryView = null;
  }
}
