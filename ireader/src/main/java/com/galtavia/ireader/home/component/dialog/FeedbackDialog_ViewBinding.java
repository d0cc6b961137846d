/*
 * Connects FeedbackDialog to its layout. The constructor fills llContent, gives each of the five
 * category views and the done view a click listener that forwards to onViewClicked, and builds
 * viewList from the five category views. unbind clears the dialog's fields, detaches all six
 * listeners and drops the held views; it may run only once.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
  private FeedbackDialog target;

  /**
   * Each of these six fields keeps a view whose listener unbind must remove; the dialog holds no
   * single field for them.
   */
  private View writeView;

  private View operateView;

  private View bugView;

  private View developView;

  private View reportView;

  private View doneView;

  @UiThread
  public FeedbackDialog_ViewBinding(FeedbackDialog target) {
    // Uses the dialog itself as the root view to search for ids.
    this(target, target);
  }

  @UiThread
  public FeedbackDialog_ViewBinding(final FeedbackDialog target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_write, "method 'onViewClicked'");
    writeView = view;
    // Debounced: taps that come before the listener re-enables itself on the main thread are
    // ignored, so a quick double tap selects and reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_operate, "method 'onViewClicked'");
    operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_bug, "method 'onViewClicked'");
    bugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_develop, "method 'onViewClicked'");
    developView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_done, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five category views are looked up a second time for the list, in the same order as the
    // dialog's @BindViews, so index 0 is tv_write and index 4 is tv_report. Every lookup is
    // required, so none is null and the filtering keeps all five.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_write, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_operate, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_bug, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_develop, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_report, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.viewList = null;

    writeView.setOnClickListener(null);
    writeView = null;
    operateView.setOnClickListener(null);
    operateView = null;
    bugView.setOnClickListener(null);
    bugView = null;
    developView.setOnClickListener(null);
    developView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
