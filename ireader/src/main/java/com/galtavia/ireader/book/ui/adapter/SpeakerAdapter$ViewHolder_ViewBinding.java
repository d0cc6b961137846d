/*
 * Links SpeakerAdapter.ViewHolder's text and row container fields to their views and clears them
 * on unbind, which throws if run twice.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class SpeakerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeakerAdapter.ViewHolder target;

  @UiThread
  public SpeakerAdapter$ViewHolder_ViewBinding(SpeakerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another class; here the row id comes from the
    // ireader R class and the text id from com.galtavia R.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlItem = null;
  }
}
