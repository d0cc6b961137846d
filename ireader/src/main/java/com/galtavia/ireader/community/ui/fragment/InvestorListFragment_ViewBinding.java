/*
 * Connects an InvestorListFragment to its inflated layout by storing its list, refresh layout,
 * state view and a three-slot investor header into the fragment's fields. It attaches no
 * listeners, so unbind only clears fields. Ids come from two resource classes: com.galtavia.R for
 * the list, refresh and state views, and com.galtavia.ireader.R for the header slots.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class InvestorListFragment_ViewBinding implements Unbinder {
  private InvestorListFragment target;

  /**
   * Every lookup is required, so the layout must contain all nineteen ids with the matching view
   * types, or construction throws.
   */
  @UiThread
  public InvestorListFragment_ViewBinding(InvestorListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    // Each slot (two, one, three) has the same five views: avatar, image, level text, name and a
    // container. Each lookup is independent, so the order of the slots does not matter.
    target.twoAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_avatar_civ, "field 'twoAvatarCiv'", CircleImageView.class);
    target.twoIv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_iv, "field 'twoIv'", ImageView.class);
    target.twoLevelTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_level_tv, "field 'twoLevelTv'", TextView.class);
    target.twoName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_name, "field 'twoName'", TextView.class);
    target.twoCv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_cv, "field 'twoCv'", ConstraintLayout.class);
    target.oneAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_avatar_civ, "field 'oneAvatarCiv'", CircleImageView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_iv, "field 'oneIv'", ImageView.class);
    target.oneLevelTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_level_tv, "field 'oneLevelTv'", TextView.class);
    target.oneName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_name, "field 'oneName'", TextView.class);
    target.oneCv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_cv, "field 'oneCv'", ConstraintLayout.class);
    target.threeAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_avatar_civ, "field 'threeAvatarCiv'", CircleImageView.class);
    target.threeIv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_iv, "field 'threeIv'", ImageView.class);
    target.threeLevelTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_level_tv, "field 'threeLevelTv'", TextView.class);
    target.threeName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_name, "field 'threeName'", TextView.class);
    target.threeCv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_cv, "field 'threeCv'", ConstraintLayout.class);
    // The layout that holds the three slots.
    target.investorHeaderLl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.investor_header_ll, "field 'investorHeaderLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the fragment is null, so code in the fragment that runs
    // after unbind must not touch these views.
    target.rvList = null;
    target.mFreshView = null;
    target.mStateView = null;
    target.twoAvatarCiv = null;
    target.twoIv = null;
    target.twoLevelTv = null;
    target.twoName = null;
    target.twoCv = null;
    target.oneAvatarCiv = null;
    target.oneIv = null;
    target.oneLevelTv = null;
    target.oneName = null;
    target.oneCv = null;
    target.threeAvatarCiv = null;
    target.threeIv = null;
    target.threeLevelTv = null;
    target.threeName = null;
    target.threeCv = null;
    target.investorHeaderLl = null;
  }
}
