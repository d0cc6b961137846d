/*
 * Binds ReportActivity's annotated view fields to views found by id under a root view. Clicks on
 * the report button reach onViewClicked through a debouncing listener. unbind reverses this once:
 * it clears the fields and the listener, and a second call throws.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View reportView;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be
   * set.
   */
  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The button view is kept in reportView so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", QMUIRoundButton.class);
    reportView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a single press leads
    // to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target doubles as the "still bound" flag; clearing it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReport = null;
    target.rvList = null;
    target.barView = null;

    reportView.setOnClickListener(null);
    reportView = null;
  }
}
