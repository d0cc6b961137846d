/*
 * Binds the one image view of a RewardUserAdapter.ViewHolder in the constructor and releases it in
 * unbind, which may run only once.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Fills and clears the single ivRewardUser field, whose id comes from com.galtavia.ireader.R.
 */
public class RewardUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A null value after unbind means the bindings are already cleared.
   */
  private RewardUserAdapter.ViewHolder target;

  @UiThread
  public RewardUserAdapter$ViewHolder_ViewBinding(RewardUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so a layout without an ImageView under iv_reward_user fails
    // construction.
    target.ivRewardUser = Utils.findRequiredViewAsType(source, R.id.iv_reward_user, "field 'ivRewardUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, any later unbind call throws.
    this.target = null;

    target.ivRewardUser = null;
  }
}
