/*
 * Connects an OrderView to its layout: each annotated field is looked up in the source view and
 * cast, and tv_left and tv_right each get a click listener that forwards to OrderView.onClick,
 * which tells them apart by id. unbind clears every field, detaches both listeners, and may be
 * called only once.
 */
package com.galtavia.ireader.mall.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * Ids come from both com.galtavia.R and com.galtavia.ireader.R. Each must exist in the inflated layout,
 * or findRequiredView throws IllegalStateException.
 */
public class OrderView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private OrderView target;

  /**
   * Kept, like rightView, so unbind can remove the click listener after the target's fields are
   * cleared.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public OrderView_ViewBinding(OrderView target) {
    this(target, target);
  }

  @UiThread
  public OrderView_ViewBinding(final OrderView target, View source) {
    this.target = target;

    // Reused for both clickable views, one after the other.
    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttrs = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_attrs, "field 'tvAttrs'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // The view is found once as a plain View and then cast, so the same instance fills the field
    // and gets the listener; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, com.galtavia.ireader.R.id.tv_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    // A debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, which limits double navigation from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same steps as for tv_left; both views share OrderView.onClick.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.galtavia.ireader.R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw before any field is touched.
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvAttrs = null;
    target.tvPay = null;
    target.tvCount = null;
    target.llStatus = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Detaching both listeners keeps the buttons from calling into a released OrderView.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
