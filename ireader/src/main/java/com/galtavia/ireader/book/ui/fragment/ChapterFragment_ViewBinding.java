/*
 * Binds a ChapterFragment's views to its fields and wires the subscribe button to the fragment's
 * onViewClicked; unbind reverses both. The button view is also kept in subscribeView, so unbind
 * can remove its listener even after the fragment's own field has been nulled. A second unbind
 * throws, because target is already null.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public class ChapterFragment_ViewBinding implements Unbinder {
  private ChapterFragment target;

  private View subscribeView;

  @UiThread
  public ChapterFragment_ViewBinding(final ChapterFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ExpandableRecyclerView.class);
    // The view is looked up as a plain View first, so the same instance serves both the typed
    // field and the click listener. castView then checks that it is a QMUIRoundButton.
    View subscribeView = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(subscribeView, R.id.tv_subscribe, "field 'tvSubscribe'", QMUIRoundButton.class);
    this.subscribeView = subscribeView;
    // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked with
    // the clicked view.
    subscribeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSubscribe = null;
    target.mfresh = null;
    target.stateView = null;
    target.titleTv = null;

    // Detaching the listener drops the fragment reference that the anonymous class captured.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
