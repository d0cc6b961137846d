/*
 * Fills and clears the three view fields of MsgOfficialAdapter.ViewHolder. The constructor looks
 * up each id under the root view. unbind nulls those fields and refuses a second call.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MsgOfficialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgOfficialAdapter.ViewHolder target;

  @UiThread
  public MsgOfficialAdapter$ViewHolder_ViewBinding(MsgOfficialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // This file imports com.galtavia.R, so tv_detail needs the app R spelled out.
    target.tvDetail = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgOfficialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDetail = null;
  }
}
