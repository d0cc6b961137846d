/*
 * Binds RefundView's three groups of views from its layout: four progress images into douts, four
 * progress labels into textViews and six connector views into lines. Each list keeps id order, so
 * progress_0 to progress_3 and line_0 to line_5 map to index 0 upward. The one-argument
 * constructor uses the view itself as the lookup root. unbind sets the fields back to null and
 * works only once per binding.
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

public class RefundView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null here marks the binding as cleared.
   */
  private RefundView target;

  @UiThread
  public RefundView_ViewBinding(RefundView target) {
    this(target, target);
  }

  @UiThread
  public RefundView_ViewBinding(RefundView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when an id is absent or the view has
    // the wrong type. So none of the entries is null and listFilteringNull keeps all four, with
    // index i taken from progress_i.
    target.douts = Utils.listFilteringNull(new ImageView[]{
        Utils.findRequiredViewAsType(source, R.id.progress_0, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'douts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'douts'", ImageView.class)});
    target.textViews = Utils.listFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tv_progress_0, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_progress_3, "field 'textViews'", TextView.class)});
    // This list has six entries where the other two have four, so its indexes run from line_0 to
    // line_5 apart from douts and textViews.
    target.lines = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.line_0, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_3, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_4, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_5, "field 'lines'")});
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundView target = this.target;
    // A second call to unbind fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.douts = null;
    target.textViews = null;
    target.lines = null;
  }
}
