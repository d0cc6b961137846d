/*
 * Connects ListenDirectoryActivity to its layout: the constructor looks up the bar, the state view
 * and the RecyclerView and stores them in the activity's fields, and unbind sets those fields back
 * to null. A binder can be unbound only once.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;

/**
 * Binder that fills ListenDirectoryActivity's bound views and clears them on unbind.
 */
public class ListenDirectoryActivity_ViewBinding implements Unbinder {
  private ListenDirectoryActivity target;

  @UiThread
  public ListenDirectoryActivity_ViewBinding(ListenDirectoryActivity target) {
    // Without a given root, the lookups search the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenDirectoryActivity_ViewBinding(ListenDirectoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted name goes into that message.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenDirectoryActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.stateView = null;
    target.rvList = null;
  }
}
