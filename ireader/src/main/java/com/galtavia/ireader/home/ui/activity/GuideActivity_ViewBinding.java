/*
 * Connects GuideActivity's view fields to a source view by looking up each id and casting the
 * result to the field's type, then clears those fields in unbind. The one-argument constructor
 * uses the window's decor view as the source. A binding can be cleared once: a second unbind finds
 * target already null and throws IllegalStateException.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails when the id is missing or the view has another type,
    // so the inflated layout must contain all eight views. barView's id comes from com.galtavia.R,
    // and the others come from com.galtavia.ireader.R.
    target.tagOperate = Utils.findRequiredViewAsType(source, R.id.tagOperate, "field 'tagOperate'", TagContainerLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", BarView.class);
    target.tagActivity = Utils.findRequiredViewAsType(source, R.id.tagActivity, "field 'tagActivity'", TagContainerLayout.class);
    target.tagAccount = Utils.findRequiredViewAsType(source, R.id.tagAccount, "field 'tagAccount'", TagContainerLayout.class);
    target.tagConsume = Utils.findRequiredViewAsType(source, R.id.tagConsume, "field 'tagConsume'", TagContainerLayout.class);
    target.tagLevel = Utils.findRequiredViewAsType(source, R.id.tagLevel, "field 'tagLevel'", TagContainerLayout.class);
    target.tagCommunity = Utils.findRequiredViewAsType(source, R.id.tagCommunity, "field 'tagCommunity'", TagContainerLayout.class);
    target.tagElse = Utils.findRequiredViewAsType(source, R.id.tagElse, "field 'tagElse'", TagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first, while a local copy is still held, is what makes a repeated unbind hit
    // the check above.
    this.target = null;

    target.tagOperate = null;
    target.barView = null;
    target.tagActivity = null;
    target.tagAccount = null;
    target.tagConsume = null;
    target.tagLevel = null;
    target.tagCommunity = null;
    target.tagElse = null;
  }
}
