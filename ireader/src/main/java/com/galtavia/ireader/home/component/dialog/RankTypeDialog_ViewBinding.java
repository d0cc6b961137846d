/*
 * Connects a RankTypeDialog to its layout. The close icon and the three period rows are looked up,
 * stored in the dialog's fields and given listeners that forward to onViewClicked. The content
 * container and the three labels are then bound. The labels are gathered into mViews in the fixed
 * order week, month, total, and the dialog indexes that list by position. A missing id or a wrong
 * view class throws here. unbind clears every field and listener, and it fails if called twice.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class RankTypeDialog_ViewBinding implements Unbinder {
  private RankTypeDialog target;

  /**
   * These four views are kept so unbind can detach their listeners, since the dialog fields that
   * point at them are nulled first.
   */
  private View ivCloseView;

  private View rlWeekView;

  private View rlMonthView;

  private View rlTotalView;

  @UiThread
  public RankTypeDialog_ViewBinding(RankTypeDialog target) {
    this(target, target);
  }

  @UiThread
  public RankTypeDialog_ViewBinding(final RankTypeDialog target, View source) {
    this.target = target;

    View view;
    // When the id is absent from the layout, findRequiredView throws IllegalStateException, with
    // the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'rlWeek' and method 'onViewClicked'");
    target.rlWeek = Utils.castView(view, R.id.rl_week, "field 'rlWeek'", RelativeLayout.class);
    rlWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total, "field 'rlTotal' and method 'onViewClicked'");
    target.rlTotal = Utils.castView(view, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    rlTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_content is taken from com.galtavia.R, matching the field annotation.
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // findRequiredView never returns null, so the filter keeps all three views and mViews always
    // has size 3, in this order.
    target.mViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_week, "field 'mViews'"), 
        Utils.findRequiredView(source, R.id.tv_month, "field 'mViews'"), 
        Utils.findRequiredView(source, R.id.tv_total, "field 'mViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes the check above throw on any later call.
    this.target = null;

    target.ivClose = null;
    target.rlWeek = null;
    target.rlMonth = null;
    target.rlTotal = null;
    target.llContent = null;
    target.mViews = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlTotalView.setOnClickListener(null);
    rlTotalView = null;
  }
}
