/*
 * Connects a SectionDialog to its layout. The title, close icon, remove and delete labels and the
 * content container are looked up and stored in the dialog's fields. The three tappable views get
 * listeners that forward to onViewClicked. Any id missing from the layout, or a view of the wrong
 * class, throws during construction. unbind clears the five fields and the three listeners, and it
 * throws if it runs again.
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
import com.galtavia.libbase.widget.ImagePressedView;

public class SectionDialog_ViewBinding implements Unbinder {
  private SectionDialog target;

  /**
   * Kept so unbind can remove the listeners after the matching dialog fields are nulled.
   */
  private View ivCloseView;

  private View tvRemoveView;

  private View tvDeleteView;

  @UiThread
  public SectionDialog_ViewBinding(SectionDialog target) {
    this(target, target);
  }

  @UiThread
  public SectionDialog_ViewBinding(final SectionDialog target, View source) {
    this.target = target;

    View view;
    // This file imports com.galtavia.R, so bare R ids come from there, while iv_close and tv_remove
    // are qualified with com.galtavia.ireader.R. Each id must match its field annotation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.galtavia.ireader.R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    ivCloseView = view;
    // Taps are filtered for rapid repeats before they reach onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, com.galtavia.ireader.R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llContent gets no listener. It is only looked up and cast to LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above reject a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvRemove = null;
    target.tvDelete = null;
    target.llContent = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
