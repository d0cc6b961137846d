/*
 * Binds a TagOptionDialog's six action rows. Five rows are stored in the dialog's LinearLayout
 * fields and also get click listeners, while ll_share only gets a listener. Every listener
 * forwards to the dialog's onViewClicked, which maps the view id to an option code. The binding
 * keeps its own reference to each of the six views, so that unbind can clear the five dialog
 * fields, detach all six listeners and mark itself cleared. Calling unbind again throws.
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

public class TagOptionDialog_ViewBinding implements Unbinder {
  private TagOptionDialog target;

  private View viewHome;

  private View viewReport;

  private View viewBlock;

  private View viewDelete;

  private View viewEdit;

  private View viewShare;

  @UiThread
  public TagOptionDialog_ViewBinding(TagOptionDialog target) {
    this(target, target);
  }

  @UiThread
  public TagOptionDialog_ViewBinding(final TagOptionDialog target, View source) {
    this.target = target;

    View view;
    // Throws if ll_home is missing from the inflated layout, and castView then throws if the view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    viewHome = view;
    // All six listeners use ButterKnife's debouncing behaviour, which drops a click that arrives
    // while an earlier one is still being processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "field 'llBlock' and method 'onViewClicked'");
    target.llBlock = Utils.castView(view, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
    viewBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is set for share, so the dialog reaches this row only through its click events.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any cleanup, so a second unbind fails at the check above.
    this.target = null;

    target.llHome = null;
    target.llReport = null;
    target.llBlock = null;
    target.llDelete = null;
    target.llEdit = null;

    // Each of the six stored views loses its listener, including share, which has no dialog field
    // to clear.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
