/*
 * Connects AddOptionDialog's four TextView fields to the views under a source view, and sends
 * clicks on all four through debounced listeners to the dialog's onViewClicked.
 * ButterKnife.bind(this) in AddOptionDialog.addInnerContent creates it through the constructor
 * that takes the dialog and a view. unbind reverses the work by clearing the dialog's fields and
 * then each stored view's listener; a second unbind throws.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AddOptionDialog_ViewBinding implements Unbinder {
  private AddOptionDialog target;

  /**
   * Each of the four view fields holds a clicked view so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View viewShell;

  private View viewList;

  private View viewSearch;

  private View viewCancel;

  @UiThread
  public AddOptionDialog_ViewBinding(AddOptionDialog target) {
    // The dialog is itself a View, so it serves as the root of every lookup.
    this(target, target);
  }

  @UiThread
  public AddOptionDialog_ViewBinding(final AddOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_shell, "field 'tvShell' and method 'onViewClicked'");
    target.tvShell = Utils.castView(view, R.id.tv_shell, "field 'tvShell'", TextView.class);
    viewShell = view;
    // The anonymous listener captures target, so the view keeps the dialog reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onViewClicked'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel comes from com.galtavia.R, the same as the @BindView on tvCancel. The other three
    // come from the ireader R.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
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
    AddOptionDialog target = this.target;
    // this.target is cleared first, so a second call throws here instead of dereferencing the view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShell = null;
    target.tvList = null;
    target.tvSearch = null;
    target.tvCancel = null;

    // Listeners are removed through the stored views because the dialog's own fields were nulled
    // just above.
    viewShell.setOnClickListener(null);
    viewShell = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
