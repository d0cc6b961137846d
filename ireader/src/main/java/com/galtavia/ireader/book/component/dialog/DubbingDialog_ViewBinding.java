/*
 * Wires the views of `DubbingDialog`'s layout into the dialog's fields and sends clicks to its
 * `onViewClicked`. The constructor looks up each required id under `source`, casts it to the field
 * type and stores it. For the four clickable views it keeps the view and installs a
 * `DebouncingOnClickListener`. `unbind` reverses this: it nulls the dialog's fields and removes
 * those listeners, and it may run only once.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class DubbingDialog_ViewBinding implements Unbinder {
  private DubbingDialog target;

  /**
   * The clicked views are kept here only so that `unbind` can remove their listeners.
   */
  private View recordView;

  private View playStopView;

  private View dubbingView;

  private View closeView;

  @UiThread
  public DubbingDialog_ViewBinding(DubbingDialog target) {
    // The dialog is itself a `View`, so its own tree serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public DubbingDialog_ViewBinding(final DubbingDialog target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws with the quoted field description when the id is absent, so
    // a layout missing any of these views fails at bind time.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.dubbing_content_tv, "field 'contentTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.galtavia.R.id.record_tv, "field 'recordTV' and method 'onViewClicked'");
    target.recordTV = Utils.castView(view, com.galtavia.R.id.record_tv, "field 'recordTV'", TextView.class);
    recordView = view;
    // `DebouncingOnClickListener` drops further clicks until the main thread runs its posted
    // re-enable, so a rapid double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paly_stop_tv, "field 'palyStopTV' and method 'onViewClicked'");
    target.palyStopTV = Utils.castView(view, R.id.paly_stop_tv, "field 'palyStopTV'", TextView.class);
    playStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.dubbing_time_tv, "field 'timeTV'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.dubbing_state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dubbing_tv, "field 'dubbingTv' and method 'onViewClicked'");
    target.dubbingTv = Utils.castView(view, R.id.dubbing_tv, "field 'dubbingTv'", TextView.class);
    dubbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dubbingStopIv = Utils.findRequiredViewAsType(source, R.id.dubbing_stop_iv, "field 'dubbingStopIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.dubbing_synchronize_cb, "field 'checkBox'", CheckBox.class);
    target.audioWavesIv = Utils.findRequiredViewAsType(source, R.id.audio_waves_iv, "field 'audioWavesIv'", ImageView.class);
    // The close button has no field and is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    DubbingDialog target = this.target;
    // A second `unbind` call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.contentTV = null;
    target.recordTV = null;
    target.palyStopTV = null;
    target.timeTV = null;
    target.stateTv = null;
    target.dubbingTv = null;
    target.dubbingStopIv = null;
    target.checkBox = null;
    target.audioWavesIv = null;

    // Removing the listeners drops their references to the dialog held by the views.
    recordView.setOnClickListener(null);
    recordView = null;
    playStopView.setOnClickListener(null);
    playStopView = null;
    dubbingView.setOnClickListener(null);
    dubbingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
