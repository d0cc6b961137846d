/*
 * Finds RankActivity's two recycler views, refresh layout, state view, return button, bar and tab
 * indicator by id and assigns them to its fields. Every lookup is required, so a missing id throws
 * during construction. unbind nulls all seven fields and throws if it is called a second time.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Searches the window decor view, which holds views only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Only rvIndex and returnItbn use the ireader module's ids; the other five use com.galtavia.R.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", MyRecyclerView.class);
    target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
    // The layout id iv_return is bound to a field with a different name, returnItbn. A cast to
    // ImageButton fails if the layout uses another type.
    target.returnItbn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'returnItbn'", ImageButton.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, com.galtavia.R.id.magic_indicator, "field 'mTvTab'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
    target.returnItbn = null;
    target.mTvTab = null;
  }
}
