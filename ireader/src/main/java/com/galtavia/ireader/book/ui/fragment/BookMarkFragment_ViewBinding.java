/*
 * Attaches the views of a BookMarkFragment's layout to its fields, using ids from two sets, and
 * detaches them again. The constructor assigns each field once. unbind must come after it and can
 * run only once; afterwards the fragment's fields and this object's reference to the fragment are
 * null.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class BookMarkFragment_ViewBinding implements Unbinder {
  private BookMarkFragment target;

  @UiThread
  public BookMarkFragment_ViewBinding(BookMarkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the given type. The
    // first three ids come from com.galtavia.R and the buttons from com.galtavia.ireader.R.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mCancleEditBtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.cancle_edit_btn, "field 'mCancleEditBtn'", Button.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkFragment target = this.target;
    // target is cleared before the fields, so it acts as the only bound flag: a second unbind
    // fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.mCancleEditBtn = null;
    target.mDeleteBtn = null;
  }
}
