/*
 * Connects a StateView to its child views for ButterKnife. Each field is looked up by id in the
 * source view and cast to its declared type, and the empty and error panels get click listeners
 * that forward to onViewClicked. unbind reverses this and can run only once.
 */
package com.galtavia.libbase.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.libbase.R;

public class StateView_ViewBinding implements Unbinder {
  private StateView target;

  private View emptyView;

  private View errorView;

  @UiThread
  public StateView_ViewBinding(StateView target) {
    // With no separate source, the StateView itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public StateView_ViewBinding(final StateView target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    // The view is kept in emptyView so that unbind can remove its click listener after the field
    // has been cleared.
    view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
    target.rlEmpty = Utils.castView(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    emptyView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one's debounce has
    // reset, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_error, "field 'rlError' and method 'onViewClicked'");
    target.rlError = Utils.castView(view, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", LoadingView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateView target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
    target.rlError = null;
    target.rlContent = null;
    target.progressWheel = null;
    target.tvError = null;

    // Removing the listeners stops later taps from calling into a StateView whose fields are now
    // null.
    emptyView.setOnClickListener(null);
    emptyView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
