/*
 * Routes clicks on the three option labels of a ListOptionDialog to its onViewClicked method. It
 * only attaches listeners and sets none of the dialog's fields. The binding holds the three views
 * so that unbind can remove those listeners, and a second unbind call throws.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ListOptionDialog_ViewBinding implements Unbinder {
  private ListOptionDialog target;

  private View viewMine;

  private View viewStar;

  private View viewAbout;

  @UiThread
  public ListOptionDialog_ViewBinding(ListOptionDialog target) {
    this(target, target);
  }

  @UiThread
  public ListOptionDialog_ViewBinding(final ListOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_mine is absent, so both the day and the night layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onViewClicked'");
    viewMine = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // processed, so a quick double tap does not send the option code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "method 'onViewClicked'");
    viewStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewAbout = view;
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
    ListOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops the views from calling into the dialog after unbind.
    viewMine.setOnClickListener(null);
    viewMine = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
