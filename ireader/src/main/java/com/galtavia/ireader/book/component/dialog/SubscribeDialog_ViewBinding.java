/*
 * Connects SubscribeDialog to its inflated views by looking up each view field by id and assigning
 * it. The five clickable views get listeners that forward to onViewClicked. References to those
 * five views are kept so that unbind can detach the listeners. unbind also nulls every view field
 * and may run only once per binding.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class SubscribeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private SubscribeDialog target;

  /**
   * Held only so unbind can remove the click listener; the same applies to the four view fields
   * below.
   */
  private View rl20View;

  private View rl50View;

  private View tvSubscribeView;

  private View tvCustomView;

  private View tvDownloadView;

  @UiThread
  public SubscribeDialog_ViewBinding(SubscribeDialog target) {
    // The dialog is itself a View, so it serves as the root searched for child ids.
    this(target, target);
  }

  @UiThread
  public SubscribeDialog_ViewBinding(final SubscribeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every id listed here.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.tv20 = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_20, "field 'tv20'", TextView.class);
    target.tvPrice20 = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price_20, "field 'tvPrice20'", TextView.class);
    View view;
    // For clickable views, the raw view is fetched first, cast for the field, and also kept for
    // unbind.
    view = Utils.findRequiredView(source, com.galtavia.R.id.rl_20, "field 'rl20' and method 'onViewClicked'");
    target.rl20 = Utils.castView(view, com.galtavia.R.id.rl_20, "field 'rl20'", RelativeLayout.class);
    rl20View = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv50 = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_50, "field 'tv50'", TextView.class);
    target.tvPrice50 = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price_50, "field 'tvPrice50'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.R.id.rl_50, "field 'rl50' and method 'onViewClicked'");
    target.rl50 = Utils.castView(view, com.galtavia.R.id.rl_50, "field 'rl50'", RelativeLayout.class);
    rl50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, com.galtavia.R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, com.galtavia.R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, com.galtavia.R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeDialog target = this.target;
    // A second unbind fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the dialog.
    this.target = null;

    target.llBottom = null;
    target.tv20 = null;
    target.tvPrice20 = null;
    target.rl20 = null;
    target.tv50 = null;
    target.tvPrice50 = null;
    target.rl50 = null;
    target.tvSubscribe = null;
    target.tvCustom = null;
    target.tvDownload = null;
    target.tvCost = null;
    target.tvBalance = null;

    // Removing the listeners drops the anonymous classes that capture target, so they no longer
    // keep the dialog reachable.
    rl20View.setOnClickListener(null);
    rl20View = null;
    rl50View.setOnClickListener(null);
    rl50View = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
