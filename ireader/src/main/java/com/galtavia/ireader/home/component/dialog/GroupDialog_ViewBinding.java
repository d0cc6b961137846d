/*
 * Connects GroupDialog to its layout. The constructor fills tvTitle, llContent, rvList and tvAdd
 * by id and sends clicks on the add and close views to onViewClicked. unbind clears those fields
 * and listeners, and may run only once.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  private View addView;

  private View closeView;

  @UiThread
  public GroupDialog_ViewBinding(GroupDialog target) {
    this(target, target);
  }

  @UiThread
  public GroupDialog_ViewBinding(final GroupDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.galtavia.ireader.R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    // Debounced, so rapid repeat taps on add cannot raise several add requests before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view is bound only for its click; the dialog has no field for it, so it is kept
    // here for unbind.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDialog target = this.target;
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.rvList = null;
    target.tvAdd = null;

    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
