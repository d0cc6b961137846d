/*
 * Looks up the avatar header, name, tip layout and value views of a ColumnHurryAdapter.ViewHolder
 * in the source view and stores them in its fields. Each lookup throws with the field name when
 * the id is absent or the view has another type. unbind nulls all four and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class ColumnHurryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnHurryAdapter.ViewHolder target;

  @UiThread
  public ColumnHurryAdapter$ViewHolder_ViewBinding(ColumnHurryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHurryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.llTip = null;
    target.mTvValue = null;
  }
}
