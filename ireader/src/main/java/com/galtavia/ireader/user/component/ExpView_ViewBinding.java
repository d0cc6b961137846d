/*
 * Connects ExpView's annotated fields to views found under a source view, and routes clicks on the
 * three level labels to onViewClicked through debouncing listeners. The constructor resolves each
 * id and keeps the three clickable views, so that unbind can detach their listeners. unbind nulls
 * every bound field and listener, and it can succeed only once per binding.
 */
package com.galtavia.ireader.user.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ExpView_ViewBinding implements Unbinder {
  private ExpView target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for middleView and
   * rightView.
   */
  private View leftView;

  private View middleView;

  private View rightView;

  @UiThread
  public ExpView_ViewBinding(ExpView target) {
    // Uses the ExpView itself as the source, so every id is looked up within its own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ExpView_ViewBinding(final ExpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before doClick
    // forwards the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle' and method 'onViewClicked'");
    target.tvMiddle = Utils.castView(view, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    middleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not cast, because viewExtend is declared as a plain View.
    target.viewExtend = Utils.findRequiredView(source, R.id.view_extend, "field 'viewExtend'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.progressBarLeft = Utils.findRequiredViewAsType(source, R.id.progressBarLeft, "field 'progressBarLeft'", ProgressBar.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.progressBarMiddle = Utils.findRequiredViewAsType(source, R.id.progressBarMiddle, "field 'progressBarMiddle'", ProgressBar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpView target = this.target;
    // A second unbind finds target already null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.viewExtend = null;
    target.ivLeft = null;
    target.progressBarLeft = null;
    target.ivMiddle = null;
    target.progressBarMiddle = null;
    target.ivRight = null;

    // Detaching the listeners stops later clicks from calling onViewClicked on a target whose
    // fields are now null.
    leftView.setOnClickListener(null);
    leftView = null;
    middleView.setOnClickListener(null);
    middleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
