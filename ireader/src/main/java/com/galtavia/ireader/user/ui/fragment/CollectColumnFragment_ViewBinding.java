/*
 * Binds CollectColumnFragment's list and state view to the views with the same ids under the given
 * root. unbind clears both fields so the fragment drops its view references. Calling unbind a
 * second time throws an IllegalStateException, because target is already null.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CollectColumnFragment_ViewBinding implements Unbinder {
  private CollectColumnFragment target;

  @UiThread
  public CollectColumnFragment_ViewBinding(CollectColumnFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing under source or the
    // view is not of the class asked for.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectColumnFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
