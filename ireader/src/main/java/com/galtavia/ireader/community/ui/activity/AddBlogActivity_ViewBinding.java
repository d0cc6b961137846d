/*
 * Binds AddBlogActivity's bar view and swipe-capable list to views found by id under a root view,
 * the window's decor view by default. unbind clears both fields once, and a second call throws. No
 * click handlers are attached here.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;

public class AddBlogActivity_ViewBinding implements Unbinder {
  private AddBlogActivity target;

  @UiThread
  public AddBlogActivity_ViewBinding(AddBlogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBlogActivity_ViewBinding(AddBlogActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // The view with this id must be a SwipeRecyclerView, because the lookup checks its type.
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBlogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
  }
}
