/*
 * Wires up MallOptionDialog's six menu labels. Each id is looked up once, cast into the dialog's
 * TextView field, kept in a private view field and given a click listener that forwards to
 * target.onClick. The kept views exist only so unbind can remove those listeners. unbind also sets
 * the dialog's fields to null and may run only once. The one-argument constructor searches the
 * dialog itself for the ids.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MallOptionDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding is already unbound.
   */
  private MallOptionDialog target;

  /**
   * Kept apart from target's fields because unbind sets those to null before it removes the
   * listeners.
   */
  private View orderView;
  private View addressView;
  private View serviceView;
  private View collectView;
  private View accountView;
  private View homeView;

  @UiThread
  public MallOptionDialog_ViewBinding(MallOptionDialog target) {
    this(target, target);
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  @UiThread
  public MallOptionDialog_ViewBinding(final MallOptionDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // id says what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted re-enable
    // runs, so a double tap does not call onClick twice. doClick receives the tapped view, and
    // onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same steps repeat for each remaining label. The R class used for each id must match the
    // one in MallOptionDialog's @OnClick list.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, com.galtavia.ireader.R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, com.galtavia.ireader.R.id.tv_service, "field 'tvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, com.galtavia.ireader.R.id.tv_home, "field 'tvHome'", TextView.class);
    homeView = view;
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
    MallOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvAddress = null;
    target.tvService = null;
    target.tvCollect = null;
    target.tvAccount = null;
    target.tvHome = null;

    // Removing the listener takes the anonymous class and its captured target off the view, so the
    // view no longer keeps the dialog reachable through this binding.
    orderView.setOnClickListener(null);
    orderView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
