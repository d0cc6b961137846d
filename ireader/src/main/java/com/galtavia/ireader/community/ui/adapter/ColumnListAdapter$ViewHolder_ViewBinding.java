/*
 * Looks up the seventeen views of a ColumnListAdapter.ViewHolder in the row view and stores them
 * in its fields: the author head, name and level, the time, title, content and category text, the
 * icon, text and container views for like, comment and star, and the nine-grid image view. Each
 * lookup throws, naming the field, when the id is absent or the view type differs. unbind nulls
 * every field and can run only once.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.widget.ModeImageView;

public class ColumnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnListAdapter.ViewHolder target;

  @UiThread
  public ColumnListAdapter$ViewHolder_ViewBinding(ColumnListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The head view's id is iv_head here, not civ_head as in the fans and hurry rows.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    // tv_time, tv_title, tv_content and tv_comment resolve from com.galtavia.R and the rest from the
    // app's R. All must exist in the same row layout.
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // ivLike and ivStar must be ModeImageViews because convert calls setFilterRed on them.
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // The three ll_ containers are RelativeLayouts; the adapter registers ll_like for child
    // clicks.
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", RelativeLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ModeImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", RelativeLayout.class);
    // mNglContent must be set here, because the ViewHolder constructor calls setAdapter and
    // setItemImageClickListener on it right after binding.
    target.mNglContent = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the IllegalStateException above instead of
    // a second pass.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCategory = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llComment = null;
    target.ivStar = null;
    target.tvStar = null;
    target.llStar = null;
    target.mNglContent = null;
  }
}
