/*
 * Binds HomeShellFragment's list and its empty-state group: a text, an image and their enclosing
 * LinearLayout. The constructor looks up each required id in the source view and assigns it to the
 * fragment. unbind releases all four references and the target, and calling it again throws
 * because the target is already gone.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class HomeShellFragment_ViewBinding implements Unbinder {
  private HomeShellFragment target;

  @UiThread
  public HomeShellFragment_ViewBinding(HomeShellFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // ivEmpty must be a ModeImageView, not a plain ImageView, or the typed lookup fails.
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_empty, "field 'ivEmpty'", ModeImageView.class);
    // llEmpty is bound separately from the text and image it appears to group, so the fragment can
    // toggle the whole empty block.
    target.llEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields ensures a second unbind fails fast instead of nulling
    // fields twice.
    this.target = null;

    target.rvList = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.llEmpty = null;
  }
}
