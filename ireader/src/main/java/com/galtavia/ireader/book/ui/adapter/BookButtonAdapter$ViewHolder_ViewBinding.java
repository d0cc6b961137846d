/*
 * Wires a BookButtonAdapter.ViewHolder to its item view: the constructor finds ivSelected,
 * ivStroke and rlBg by id and stores them in the holder, and unbind sets all three back to null. A
 * view that is missing from source or has another type makes the lookup throw while the holder is
 * built.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class BookButtonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookButtonAdapter.ViewHolder target;

  @UiThread
  public BookButtonAdapter$ViewHolder_ViewBinding(BookButtonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three ids come from com.galtavia.ireader.R, matching the holder's annotations.
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.ivStroke = Utils.findRequiredViewAsType(source, R.id.iv_stroke, "field 'ivStroke'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookButtonAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these three resets the holder has no views left, so it must not be bound again.
    target.ivSelected = null;
    target.ivStroke = null;
    target.rlBg = null;
  }
}
