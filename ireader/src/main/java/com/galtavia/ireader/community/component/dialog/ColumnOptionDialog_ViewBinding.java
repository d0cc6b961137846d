/*
 * Binds ColumnOptionDialog's single view field, routes clicks on its four option rows to
 * onViewClicked, and undoes both in unbind. Only the report row is stored in a dialog field,
 * because the dialog hides that row for the column's own user. The other three rows are looked up
 * only to attach listeners. Private references to all four rows let unbind detach the listeners.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ColumnOptionDialog_ViewBinding implements Unbinder {
  private ColumnOptionDialog dialog;

  private View reportView;

  private View homeView;

  private View shareView;

  private View communityView;

  @UiThread
  public ColumnOptionDialog_ViewBinding(ColumnOptionDialog target) {
    // The popup is itself a View, so it is its own lookup root.
    this(target, target);
  }

  @UiThread
  public ColumnOptionDialog_ViewBinding(final ColumnOptionDialog target, View source) {
    dialog = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this row has no field; it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onViewClicked'");
    communityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnOptionDialog target = dialog;
    // Throws on a second call, since the first call set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.llReport = null;

    reportView.setOnClickListener(null);
    reportView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    communityView.setOnClickListener(null);
    communityView = null;
  }
}
