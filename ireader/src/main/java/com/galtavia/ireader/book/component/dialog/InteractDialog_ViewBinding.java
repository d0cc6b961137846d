/*
 * Looks up every view InteractDialog uses in one constructor pass, stores the views in the
 * dialog's fields and makes seven of them call onViewClicked. Views that are only clickable are
 * kept in private fields here so that unbind can detach their listeners later. Views that are also
 * dialog fields get both treatments. The five tab ids are looked up a second time to build
 * mTabViews, so the same TextView objects serve as click targets and as list entries.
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

/**
 * Binds InteractDialog's views and clicks. tv_balance, tv_price and rv_list come from com.galtavia.R,
 * and the rest come from the app's R. All of them must exist in the inflated layout, or
 * construction fails.
 */
public class InteractDialog_ViewBinding implements Unbinder {
  private InteractDialog target;

  /**
   * Each of these holds a clicked view only so that unbind can remove its listener.
   */
  private View chargeView;

  private View rightView;

  private View recView;

  private View monthView;

  private View rewardView;

  private View giftView;

  private View hurryView;

  @UiThread
  public InteractDialog_ViewBinding(InteractDialog target) {
    // Searches the dialog itself for the ids, so its layout must already be in place when this
    // binder is built.
    this(target, target);
  }

  @UiThread
  public InteractDialog_ViewBinding(final InteractDialog target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type. A layout that drops one of these ids therefore fails here rather than later with a
    // null field.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    chargeView = view;
    // All seven listeners forward to the same onViewClicked and pass the clicked view, which is
    // the only thing that tells them apart. The debouncing base drops a click that comes before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // tv_rec through tv_hurry have no field of their own; the dialog sees them only through this
    // click callback and mTabViews.
    view = Utils.findRequiredView(source, R.id.tv_rec, "method 'onViewClicked'");
    recView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry, "method 'onViewClicked'");
    hurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The order is fixed: index 0 is tv_rec, followed by tv_month, tv_reward and tv_gift, with
    // tv_hurry at index 4. Because each lookup throws on a missing view, the null filter never
    // removes an entry and the list always holds five.
    target.mTabViews = Utils.listFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'mTabViews'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each listener holds the dialog, so without these calls the views would keep calling
    // onViewClicked after unbinding.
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
