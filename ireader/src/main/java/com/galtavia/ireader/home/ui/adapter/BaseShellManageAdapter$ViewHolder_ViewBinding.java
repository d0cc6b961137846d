/*
 * Finds the views of a BaseShellManageAdapter.ViewHolder in the row and assigns them to the
 * holder's fields, and unbind sets them back to null. Every lookup is required and checks the
 * view's class, so the constructor throws on any missing or mistyped view. After one unbind, a
 * second call throws because target is already cleared.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class BaseShellManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is the only marker that unbinding
   * happened.
   */
  private BaseShellManageAdapter.ViewHolder target;

  @UiThread
  public BaseShellManageAdapter$ViewHolder_ViewBinding(BaseShellManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The imported R here is com.galtavia.R, so iv_poster and tv_update come from it. Every other id
    // is qualified with com.galtavia.ireader.R.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    // Qualified with com.galtavia.ireader.R because the plain R in this file refers to the other
    // package.
    target.ivLayer = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_layer, "field 'ivLayer'", ImageView.class);
    target.ivLayerCard = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_layer_card, "field 'ivLayerCard'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    // None of these lookups can return null, so groupViews always has four entries, ordered
    // iv_group_1 to iv_group_4.
    target.groupViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_group_1, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_group_2, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_group_3, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellManageAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the holder no longer keeps the row's views.
    target.mIvPoster = null;
    target.ivLayer = null;
    target.ivLayerCard = null;
    target.ivStatus = null;
    target.mTvName = null;
    target.mTvUpdate = null;
    target.mTvLast = null;
    target.llGroup = null;
    target.groupViews = null;
  }
}
