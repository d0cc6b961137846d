/*
 * Connects a BookAlikeAdapter.ViewHolder to its item view: the constructor looks up the poster
 * ImageView and the title TextView by id and stores them in the holder's fields, and unbind later
 * sets both back to null. A view missing from source, or of another type, makes the lookup throw
 * while the holder is built.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class BookAlikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookAlikeAdapter.ViewHolder target;

  @UiThread
  public BookAlikeAdapter$ViewHolder_ViewBinding(BookAlikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // This file imports com.galtavia.R, so iv_poster comes from it and tv_name needs the full
    // com.galtavia.ireader.R path, as in the holder's annotations.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAlikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared here, so the holder must not be bound to an item after this call.
    target.mIvPoster = null;
    target.mTvName = null;
  }
}
