/*
 * Connects a BookOptionDialog to its inflated layout: it stores the share TextView in the dialog's
 * tvShare field and puts a debouncing click listener on the home, shell, share, search and report
 * rows, each forwarding to onViewClicked. Every view is looked up as required, so a layout missing
 * any of these ids fails while the binding is built rather than at click time. unbind undoes this
 * exactly once, clearing the field, detaching the five listeners and dropping its own references.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class BookOptionDialog_ViewBinding implements Unbinder {
  private BookOptionDialog target;

  /**
   * The view fields exist only so unbind can detach the listeners it set.
   */
  private View viewShell;

  private View viewShare;

  private View viewHome;

  private View viewReport;

  private View viewSearch;

  @UiThread
  public BookOptionDialog_ViewBinding(BookOptionDialog target) {
    // The dialog itself is the root searched for ids, since its inflated content lives inside it.
    this(target, target);
  }

  @UiThread
  public BookOptionDialog_ViewBinding(final BookOptionDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous one has been
    // released, so a fast double tap cannot report an option twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_shell, "method 'onViewClicked'");
    viewShell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOptionDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views keeps this binding from being reused after release.
    this.target = null;

    target.tvShare = null;

    // Detaching listeners stops a late click from calling into a dialog that no longer owns these
    // views.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewShell.setOnClickListener(null);
    viewShell = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
