/*
 * Attaches debouncing click listeners to the close icon and open button of a BookPushDialog and
 * forwards both clicks to onViewClicked. No fields are stored on the dialog. unbind detaches both
 * listeners once and throws if called again.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class BookPushDialog_ViewBinding implements Unbinder {
  private BookPushDialog target;

  private View viewClose;

  private View viewOpen;

  @UiThread
  public BookPushDialog_ViewBinding(BookPushDialog target) {
    // The dialog itself serves as the root searched for the two ids.
    this(target, target);
  }

  @UiThread
  public BookPushDialog_ViewBinding(final BookPushDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws while binding, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    viewOpen = view;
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
    BookPushDialog target = this.target;
    // Guards against double release; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
