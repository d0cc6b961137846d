/*
 * Fills LikeColumnActivity's recycler view, state view and refresh layout fields from a view tree,
 * and empties them again on unbind. Only one unbind is allowed: the activity reference is cleared
 * before the fields, so any later call finds it null and throws.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class LikeColumnActivity_ViewBinding implements Unbinder {
  private LikeColumnActivity activity;

  @UiThread
  public LikeColumnActivity_ViewBinding(LikeColumnActivity target) {
    // Searches the decor view, which covers everything set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeColumnActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }

@UiThread
public LikeColumnActivity_ViewBinding(LikeColumnActivity target, View source) {
    this.activity = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so the layout must match all three fields.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }
}
