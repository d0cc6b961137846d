/*
 * Fills ContentHolder's seven view fields from a content row when the holder is created, and
 * clears them in unbind. Each lookup is required, so a row layout that lacks one of the ids, or
 * holds a view of another type there, stops holder creation with an exception.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * The ids mix com.galtavia.R and com.galtavia.ireader.R, matching the holder's annotations. A mismatch
 * makes the lookup fail at holder creation.
 */
public class TypeMultiAdapter$ContentHolder_ViewBinding implements Unbinder {
  private TypeMultiAdapter.ContentHolder holder;

  @UiThread
  public TypeMultiAdapter$ContentHolder_ViewBinding(TypeMultiAdapter.ContentHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType also checks and casts the found view to the field's class. mViewLine
    // uses findRequiredView because that field is a plain View.
    holder.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    holder.mTvState = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_state, "field 'mTvState'", TextView.class);
    holder.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvType'", TextView.class);
    holder.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    holder.mViewLine = Utils.findRequiredView(source, com.galtavia.ireader.R.id.viewLine, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run once per binding. A second call sees the holder already cleared and throws.
    TypeMultiAdapter.ContentHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields, so any repeat call fails at the check
    // above.
    this.holder = null;

    holder.mIvPoster = null;
    holder.mTvName = null;
    holder.mTvAuthor = null;
    holder.mTvState = null;
    holder.mTvType = null;
    holder.mTvDesc = null;
    holder.mViewLine = null;
  }
}
