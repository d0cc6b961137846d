/*
 * ButterKnife binding for AuthorActivity. The constructor finds four views by id under a root view
 * and stores them in the activity's fields. unbind clears those fields and the binding's own link
 * to the activity.
 */
package com.galtavia.ireader.book.ui.activity;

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

public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target) {
    // Uses the window's decor view as the root, so it only works once the activity's layout is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change fails here.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
