/*
 * Looks up the header, name, tip and value views of a HurryAdapter.ViewHolder in its item view and
 * stores them in the holder's fields, and unbind releases them again. Each lookup is required, so
 * the view passed in must come from a layout that holds all four ids.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class HurryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HurryAdapter.ViewHolder target;

  @UiThread
  public HurryAdapter$ViewHolder_ViewBinding(HurryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is missing or the view has a different
    // type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HurryAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.llTip = null;
    target.mTvValue = null;
  }
}
