/*
 * Wires UpRankHeader to its layout. The constructor finds each annotated view under source and
 * stores it in the header's fields, hooks both "more" views to onViewClicked through debounced
 * listeners, and collects the four tab buttons into mRankViews. unbind reverses this by clearing
 * the fields and listeners, and may run only once per binding.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class UpRankHeader_ViewBinding implements Unbinder {
  private UpRankHeader target;

  private View moreDownView;

  private View moreView;

  @UiThread
  public UpRankHeader_ViewBinding(UpRankHeader target) {
    // Uses the header itself as the root to search, since its own view hierarchy holds the bound
    // views.
    this(target, target);
  }

  @UiThread
  public UpRankHeader_ViewBinding(final UpRankHeader target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails at binding time.
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'titleLL'", LinearLayout.class);
    target.btHot = Utils.findRequiredViewAsType(source, R.id.bt_hot, "field 'btHot'", TextView.class);
    target.btMonth = Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'btMonth'", TextView.class);
    target.btReward = Utils.findRequiredViewAsType(source, R.id.bt_reward, "field 'btReward'", TextView.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'btUpdate'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    View view;
    // One view serves as both the tvMore field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_rank_more_down, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_rank_more_down, "field 'tvMore'", TextView.class);
    // Kept so unbind can detach its listener; moreView is kept for the same reason.
    moreDownView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", MyRecyclerView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.qmuifl = Utils.findRequiredViewAsType(source, R.id.qmuifl, "field 'qmuifl'", QMUIFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same order as the @BindViews list, which fixes the tab indexes; all four lookups
    // are required, so the null filter removes none.
    target.mRankViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bt_hot, "field 'mRankViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'mRankViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.bt_reward, "field 'mRankViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'mRankViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpRankHeader target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLL = null;
    target.btHot = null;
    target.btMonth = null;
    target.btReward = null;
    target.btUpdate = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.tvMore = null;
    target.rvRank = null;
    target.llRank = null;
    target.qmuifl = null;
    target.mRankViews = null;

    // Listeners are removed so the views stop referencing the header.
    moreDownView.setOnClickListener(null);
    moreDownView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
