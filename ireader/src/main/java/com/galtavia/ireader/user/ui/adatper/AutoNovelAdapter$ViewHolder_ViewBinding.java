/*
 * Finds the views of one AutoNovelAdapter.ViewHolder row in its item view, assigns them to the
 * holder, and unbind sets them back to null. ButterKnife.bind in the holder's constructor runs
 * this, so bindItem can use every field without null checks.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;

/**
 * Wires the seven fields of AutoNovelAdapter.ViewHolder. Here R is com.galtavia.R, and three ids come
 * from com.galtavia.ireader.R.
 */
public class AutoNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null to detect a repeated
   * call.
   */
  private AutoNovelAdapter.ViewHolder target;

  @UiThread
  public AutoNovelAdapter$ViewHolder_ViewBinding(AutoNovelAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws if its id is absent from the item layout or its view is of another type,
    // naming the field in the message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_read, "field 'tvRead'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // The avatar must be a ModeImageView in the layout; a plain ImageView with this id would fail
    // the type check here.
    target.avatarMiv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.avatar_miv, "field 'avatarMiv'", ModeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoNovelAdapter.ViewHolder target = this.target;
    // Clearing twice throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.tvUpdate = null;
    target.tvRead = null;
    target.ivState = null;
    target.avatarMiv = null;
  }
}
