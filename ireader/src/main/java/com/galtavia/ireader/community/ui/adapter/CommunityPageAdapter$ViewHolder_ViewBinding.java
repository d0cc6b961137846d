/*
 * Wires the ten view fields of a CommunityPageAdapter row holder to views found under its item
 * view, and clears them again on unbind. The constructor must run on the UI thread with the
 * inflated row as source. After unbind the holder's fields are null, and a second unbind throws.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libservice.component.text.SongBoldText;

public class CommunityPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private CommunityPageAdapter.ViewHolder target;

  @UiThread
  public CommunityPageAdapter$ViewHolder_ViewBinding(CommunityPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if source has no view with
    // that id or the view has another type. The row layout must therefore hold all ten ids with
    // these view classes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_title_head, "field 'tvTitleHead'", SongBoldText.class);
    target.llHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.divier = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.divier, "field 'divier'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPageAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivComment = null;
    target.tvCount = null;
    target.llContent = null;
    target.tvTitleHead = null;
    target.llHead = null;
    target.rlContent = null;
    target.divier = null;
    target.tvMore = null;
  }
}
