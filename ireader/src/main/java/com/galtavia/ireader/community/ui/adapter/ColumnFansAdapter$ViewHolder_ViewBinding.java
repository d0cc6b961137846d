/*
 * Fills the five view fields of a ColumnFansAdapter.ViewHolder by looking up civ_head, tv_name,
 * tv_tag, tv_tip and tv_value in the source view, and unbind sets them back to null. Each lookup
 * throws an exception that names the field when the id is missing or the view has another type.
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

public class ColumnFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnFansAdapter.ViewHolder target;

  @UiThread
  public ColumnFansAdapter$ViewHolder_ViewBinding(ColumnFansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFansAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use: a second call hits the null check above and
    // throws.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvTip = null;
    target.mTvValue = null;
  }
}
