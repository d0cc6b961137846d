/*
 * Connects a RefundGoodsView to its layout by filling its three view lists in the order their ids
 * are listed, which matters because RefundGoodsView reads each list index as a step number. Each
 * lookup is required, so a layout missing any of these ids fails while binding. listFilteringNull
 * drops null entries, and required lookups never return null, so the lists always hold five dots,
 * five labels and eight lines. The lines are kept as plain Views with no cast, because
 * RefundGoodsView only toggles their selected state. unbind clears the three lists and may be
 * called only once.
 */
package com.galtavia.ireader.mall.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RefundGoodsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private RefundGoodsView target;

  @UiThread
  public RefundGoodsView_ViewBinding(RefundGoodsView target) {
    this(target, target);
  }

  @UiThread
  public RefundGoodsView_ViewBinding(RefundGoodsView target, View source) {
    this.target = target;

    // Dots in order progress_0 to progress_4; each must be an ImageView or the cast fails.
    target.douts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.progress_0, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_4, "field 'douts'", ImageView.class));
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_progress_0, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_4, "field 'textViews'", TextView.class));
    // Lines line_0 to line_7 in order; setLineIndex relies on all eight being present.
    target.lines = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.line_0, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_3, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_4, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_5, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_6, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_7, "field 'lines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw.
    this.target = null;

    target.douts = null;
    target.textViews = null;
    target.lines = null;
  }
}
