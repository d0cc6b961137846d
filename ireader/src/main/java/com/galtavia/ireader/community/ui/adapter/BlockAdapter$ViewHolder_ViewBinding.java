/*
 * Fills the avatar, name and block-button fields of a BlockAdapter row holder from its item view,
 * and nulls them again on unbind.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class BlockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.ViewHolder target;

  @UiThread
  public BlockAdapter$ViewHolder_ViewBinding(BlockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvName = null;
    target.tvBlock = null;
  }
}
