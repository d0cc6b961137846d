/*
 * Binds ChapterActivity's list, refresh layout, state view and subscribe button to its fields, and
 * forwards subscribe clicks to onViewClicked through a debouncing listener. unbind nulls those
 * four fields, removes the listener and throws if called a second time.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ChapterActivity_ViewBinding implements Unbinder {
  private ChapterActivity activity;

  /**
   * Held only so unbind can detach the click listener; the activity sees the same view as
   * tvSubscribe.
   */
  private View subscribeView;

  @UiThread
  public ChapterActivity_ViewBinding(ChapterActivity target) {
    // Uses the decor view as root, so setContentView must already have run, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
    this.activity = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
    // The stateView id is taken from com.galtavia.R, not from the app's R.
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", QMUIRoundButton.class);
    this.subscribeView = view;
    // The listener captures target and stays attached until unbind clears it.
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
    ChapterActivity target = this.activity;
    // activity doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rvList = null;
    target.mfresh = null;
    target.stateView = null;
    target.tvSubscribe = null;

    this.subscribeView.setOnClickListener(null);
    this.subscribeView = null;
  }
}
