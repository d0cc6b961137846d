/*
 * Binds BlogTopHeader's rvTop field to its view and clears it on unbind. A missing rvTop id throws
 * during binding.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class BlogTopHeader_ViewBinding implements Unbinder {
  private BlogTopHeader target;

  @UiThread
  public BlogTopHeader_ViewBinding(BlogTopHeader target) {
    this(target, target);
  }

  @UiThread
  public BlogTopHeader_ViewBinding(BlogTopHeader target, View source) {
    this.target = target;

    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopHeader target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTop = null;
  }
}
