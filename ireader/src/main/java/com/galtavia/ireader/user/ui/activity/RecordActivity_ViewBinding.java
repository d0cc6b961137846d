/*
 * Fills RecordActivity's list, refresh layout, bar and state view fields by id from a root view,
 * and unbind clears them again. No listeners are installed, so unbinding only nulls the four
 * fields; a second unbind throws.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity activity;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // The decor view serves as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rvList = null;
    activity.mFreshView = null;
    activity.barView = null;
    activity.stateView = null;
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the found view has a
    // different type. The message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }
}
