/*
 * Binds ChapterHeader's three fields and routes clicks on the total and order labels to
 * onViewClicked. Each clickable view is kept in its own field so unbind can remove its click
 * listener. DebouncingOnClickListener drops rapid repeat clicks, so one tap does not flip the
 * order twice.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ChapterHeader_ViewBinding implements Unbinder {
  private ChapterHeader target;

  private View orderView;

  private View totalView;

  @UiThread
  public ChapterHeader_ViewBinding(ChapterHeader target) {
    this(target, target);
  }

  @UiThread
  public ChapterHeader_ViewBinding(final ChapterHeader target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same object can be kept for the listener and cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can tell the two labels apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, com.galtavia.R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Not clickable, so only cast into its field.
    target.llChapter = Utils.findRequiredViewAsType(source, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvOrder = null;
    target.llChapter = null;

    // Removing the listeners stops later clicks from calling onViewClicked on a header whose
    // fields are now null.
    totalView.setOnClickListener(null);
    totalView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
