/*
 * Looks up every view that a GridViewHolder needs in its inflated item and stores each one on the
 * holder's package-private fields. unbind later clears those fields again. All lookups happen in
 * the constructor, so a layout that lacks any one of these ids fails as soon as the holder is
 * built, not when the view is first used. unbind may run only once per binding.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class BaseShellAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null here means the bindings were already cleared.
   */
  private BaseShellAdapter.GridViewHolder target;

  @UiThread
  public BaseShellAdapter$GridViewHolder_ViewBinding(BaseShellAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.ivPosterGrid = Utils.findRequiredViewAsType(source, R.id.iv_poster_grid, "field 'ivPosterGrid'", ImageView.class);
    target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
    // listen_cover_iv resolves through com.galtavia.R, while the other ids here use
    // com.galtavia.ireader.R.
    target.listenCoverIv = Utils.findRequiredViewAsType(source, com.galtavia.R.id.listen_cover_iv, "field 'listenCoverIv'", ImageView.class);
    target.listenPlayIv = Utils.findRequiredViewAsType(source, R.id.listen_play_iv, "field 'listenPlayIv'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field 'ivDout'", TextView.class);
    target.ivGridOption = Utils.findRequiredViewAsType(source, R.id.iv_grid_option, "field 'ivGridOption'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", CardView.class);
    target.listenIcon = Utils.findRequiredViewAsType(source, R.id.listen_icon, "field 'listenIcon'", ImageView.class);
    // Each of the four lookups throws rather than return null, so listFilteringNull keeps all
    // four, in order: index 0 is iv_group_1 and index 3 is iv_group_4.
    target.groupViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_group_1, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_2, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_3, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellAdapter.GridViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the binding stops pointing at the holder
    // even though it still works on the local copy.
    this.target = null;

    // Dropping each reference lets the holder stop keeping the item's view tree reachable after
    // unbind.
    target.ivPosterGrid = null;
    target.mLLBottom = null;
    target.listenCoverIv = null;
    target.listenPlayIv = null;
    target.ivTop = null;
    target.ivDout = null;
    target.ivGridOption = null;
    target.tvNovel = null;
    target.tvStatus = null;
    target.llGroup = null;
    target.rlPoster = null;
    target.listenIcon = null;
    target.groupViews = null;
  }
}
