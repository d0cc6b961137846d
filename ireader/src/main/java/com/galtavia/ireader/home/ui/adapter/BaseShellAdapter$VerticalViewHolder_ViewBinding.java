/*
 * Resolves each view of a VerticalViewHolder from its item view and assigns it to the holder's
 * package-private fields, and clears them all in unbind. Every lookup is required and type-checked
 * in the constructor, so a missing id or a view of the wrong class throws when the holder is
 * created. A binding can be cleared once; calling unbind again throws.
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

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class BaseShellAdapter$VerticalViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is reset to null by unbind, which is how a repeated unbind is detected.
   */
  private BaseShellAdapter.VerticalViewHolder target;

  @UiThread
  public BaseShellAdapter$VerticalViewHolder_ViewBinding(BaseShellAdapter.VerticalViewHolder target,
      View source) {
    this.target = target;

    // line is bound with findRequiredView as a plain View, so only its presence is checked, not
    // its class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // iv_poster, listen_cover_iv and tv_update resolve through com.galtavia.R. The rest resolve
    // through com.galtavia.ireader.R.
    target.mIvPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mListenCoverIv = Utils.findRequiredViewAsType(source, com.galtavia.R.id.listen_cover_iv, "field 'mListenCoverIv'", ImageView.class);
    target.mListenPlayIcon = Utils.findRequiredViewAsType(source, R.id.listen_play_icon, "field 'mListenPlayIcon'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The layout must use ImagePressedView for iv_option; a plain ImageView there fails the class
    // check and throws.
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field 'ivDout'", TextView.class);
    target.listenIconVertical = Utils.findRequiredViewAsType(source, R.id.listen_icon_vertical, "field 'listenIconVertical'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // All four group lookups are required and throw on absence, so the list always holds four
    // images ordered iv_group_1 to iv_group_4.
    target.groupViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_group_1, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_2, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_3, "field 'groupViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellAdapter.VerticalViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views held by the holder after the row is done with.
    target.line = null;
    target.mIvPoster = null;
    target.mListenCoverIv = null;
    target.mListenPlayIcon = null;
    target.ivTop = null;
    target.ivOption = null;
    target.mTvName = null;
    target.mTvAuthorName = null;
    target.mTvUpdate = null;
    target.mTvLast = null;
    target.llGroup = null;
    target.ivDout = null;
    target.listenIconVertical = null;
    target.llBottom = null;
    target.groupViews = null;
  }
}
