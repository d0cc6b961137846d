/*
 * Generated ButterKnife binder for the suggestion row holder. The constructor finds eight views in
 * the row and stores them in the holder's package-private fields, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name, so the name must keep its dollar sign.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MsgSuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgSuggestAdapter.ViewHolder target;

  @UiThread
  public MsgSuggestAdapter$ViewHolder_ViewBinding(MsgSuggestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field when the row layout lacks
    // the id or the view has another type, so message_suggest must contain all eight views.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'tvTimeRight'", TextView.class);
    target.rlSelf = Utils.findRequiredViewAsType(source, R.id.rl_self, "field 'rlSelf'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.rlOfficial = Utils.findRequiredViewAsType(source, R.id.rl_official, "field 'rlOfficial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSuggestAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields leaves it with no references to the row's views.
    target.ivRight = null;
    target.tvRight = null;
    target.tvTimeRight = null;
    target.rlSelf = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTimeLeft = null;
    target.rlOfficial = null;
  }
}
