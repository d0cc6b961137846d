/*
 * Binds the three views of a bookmark row into a BookMarkAdapter.ViewHolder and later clears them.
 * The constructor fills the holder's fields by id and checks each view's type. unbind nulls them
 * and may succeed only once, because a second call finds no target and throws.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class BookMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookMarkAdapter.ViewHolder target;

  @UiThread
  public BookMarkAdapter$ViewHolder_ViewBinding(BookMarkAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_name comes from com.galtavia.ireader.R while tv_time and iv_state come from com.galtavia.R, the
    // same pairs as the holder's annotations.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkAdapter.ViewHolder target = this.target;
    // A binding cleared earlier has no target, so calling again fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.ivState = null;
  }
}
