/*
 * Connects the horizontal book grid holder to its list, its scroll indicator bar and the frame the
 * bar slides in; the adapter later reads both widths to place the bar. unbind clears all three
 * fields and can run only once.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class UpMultiAdapter$FengHuaHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.FengHuaHolder target;

  @UiThread
  public UpMultiAdapter$FengHuaHolder_ViewBinding(UpMultiAdapter.FengHuaHolder target,
      View source) {
    this.target = target;

    target.mFenghuaRv = Utils.findRequiredViewAsType(source, R.id.fenghua_rv, "field 'mFenghuaRv'", RecyclerView.class);
    // Looked up without a type, so any View subclass satisfies this field.
    target.indicatorView = Utils.findRequiredView(source, R.id.bottom_indicator_view, "field 'indicatorView'");
    target.indicatorRl = Utils.findRequiredViewAsType(source, R.id.indicator_rl, "field 'indicatorRl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.FengHuaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFenghuaRv = null;
    target.indicatorView = null;
    target.indicatorRl = null;
  }
}
