/*
 * Connects a ModuleFragment to its inflated layout. It stores sixteen views, from the list, state,
 * app bar and refresh layout to the filter group, avatars, banner, a top-header list and a
 * divider, in the fragment's fields. Clicks on the add button go to the fragment's onViewClicked.
 * unbind clears the fields and that single listener.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.youth.banner.Banner;

public class ModuleFragment_ViewBinding implements Unbinder {
  private ModuleFragment target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View fabAddView;

  @UiThread
  public ModuleFragment_ViewBinding(final ModuleFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mHoverRl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.hover_rl, "field 'mHoverRl'", RelativeLayout.class);
    target.mSelectRg = Utils.findRequiredViewAsType(source, R.id.select_rg, "field 'mSelectRg'", RadioGroup.class);
    target.userFanceView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.user_fance_view, "field 'userFanceView'", ConstraintLayout.class);
    // One lookup serves both the field and the click handler. castView then checks the type, and
    // throws if the view is not a FloatingActionButton.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.fab_add, "field 'mFabAdd' and method 'onViewClicked'");
    target.mFabAdd = Utils.castView(view, com.galtavia.ireader.R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Repeated taps in quick succession are dropped before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three avatar images are bound as fields only, with no click handling here.
    target.mOneAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.one_avatar_civ, "field 'mOneAvatarCiv'", CircleImageView.class);
    target.mTwoAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.two_avatar_civ, "field 'mTwoAvatarCiv'", CircleImageView.class);
    target.mThreeAvatarCiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.three_avatar_civ, "field 'mThreeAvatarCiv'", CircleImageView.class);
    target.mLookAllIbtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.look_all_ibtn, "field 'mLookAllIbtn'", ImageButton.class);
    target.mAttentionRbtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.attention_rbtn, "field 'mAttentionRbtn'", RadioButton.class);
    // Uses the banner id from com.galtavia.R, while most of the other module-specific views use
    // com.galtavia.ireader.R.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.blogTopHeaderRv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.blogTopHeader, "field 'blogTopHeaderRv'", RecyclerView.class);
    // Bound as a plain View with no type check, since only its presence is required.
    target.divider = Utils.findRequiredView(source, com.galtavia.ireader.R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.appBarLayout = null;
    target.mFreshView = null;
    target.mHoverRl = null;
    target.mSelectRg = null;
    target.userFanceView = null;
    target.mFabAdd = null;
    target.mOneAvatarCiv = null;
    target.mTwoAvatarCiv = null;
    target.mThreeAvatarCiv = null;
    target.mLookAllIbtn = null;
    target.mAttentionRbtn = null;
    target.mBanner = null;
    target.blogTopHeaderRv = null;
    target.divider = null;

    // The add button is the only view with a listener to detach; removing it drops the reference
    // back to the fragment.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
