/*
 * Binds rlShell and tvMy on a ListIndexHeader and sends rlShell clicks to onClick. Each lookup
 * throws if an id is missing or the view has another type. clickView keeps the clickable row so
 * unbind can detach its listener, and a second unbind throws.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ListIndexHeader_ViewBinding implements Unbinder {
  private ListIndexHeader target;

  private View clickView;

  @UiThread
  public ListIndexHeader_ViewBinding(ListIndexHeader target) {
    this(target, target);
  }

  @UiThread
  public ListIndexHeader_ViewBinding(final ListIndexHeader target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_shell, "field 'rlShell' and method 'onClick'");
    target.rlShell = Utils.castView(view, R.id.rl_shell, "field 'rlShell'", RelativeLayout.class);
    clickView = view;
    // Debounced, so a quick double tap on the row opens the shelf route once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListIndexHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShell = null;
    target.tvMy = null;

    // Removing the listener releases the anonymous class, which holds the target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
