/*
 * Connects the five ParaView buttons to its onViewClicked handler and fills its mViews list, then
 * detaches everything in unbind. Each button is looked up twice: once to attach a listener, which
 * is kept in a private field, and once more for the list.
 */
package com.galtavia.ireader.book.component.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ParaView_ViewBinding implements Unbinder {
  private ParaView target;

  /**
   * Held only so unbind can remove its listener; no single field on the target is set for this
   * button, because only the click method is bound to it.
   */
  private View btRareView;

  private View btMediumRareView;

  private View btMediumView;

  private View btMediumWellView;

  private View btWellDoneView;

  @UiThread
  public ParaView_ViewBinding(ParaView target) {
    this(target, target);
  }

  @UiThread
  public ParaView_ViewBinding(final ParaView target, View source) {
    this.target = target;

    View view;
    // The description text names only the method, since this lookup feeds the listener and not a
    // field.
    view = Utils.findRequiredView(source, R.id.bt_rare, "method 'onViewClicked'");
    btRareView = view;
    // The debouncing listener suppresses rapid repeated clicks, so quick taps do not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium_rare, "method 'onViewClicked'");
    btMediumRareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium, "method 'onViewClicked'");
    btMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium_well, "method 'onViewClicked'");
    btMediumWellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_well_done, "method 'onViewClicked'");
    btWellDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The argument order fixes the list order, bt_rare first and bt_well_done last, which ParaView
    // relies on for its 0–4 indices; listFilteringNull drops nulls, but findRequiredView throws
    // before a null could reach it.
    target.mViews = Utils.listFilteringNull((Utils.findRequiredView(source, R.id.bt_rare, "field 'mViews'")), (Utils.findRequiredView(source, R.id.bt_medium_rare, "field 'mViews'")), (Utils.findRequiredView(source, R.id.bt_medium, "field 'mViews'")), (Utils.findRequiredView(source, R.id.bt_medium_well, "field 'mViews'")), (Utils.findRequiredView(source, R.id.bt_well_done, "field 'mViews'")));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the list is cleared on the target; the buttons stay in the view hierarchy.
    target.mViews = null;

    btRareView.setOnClickListener(null);
    btRareView = null;
    btMediumRareView.setOnClickListener(null);
    btMediumRareView = null;
    btMediumView.setOnClickListener(null);
    btMediumView = null;
    btMediumWellView.setOnClickListener(null);
    btMediumWellView = null;
    btWellDoneView.setOnClickListener(null);
    btWellDoneView = null;
  }
}
