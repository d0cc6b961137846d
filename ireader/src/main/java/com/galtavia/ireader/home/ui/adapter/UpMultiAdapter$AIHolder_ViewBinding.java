/*
 * Fills and clears the single view field of the AI entry holder: the constructor finds ai_tv
 * inside the holder's root view, and unbind drops that reference, after which any further unbind
 * call throws.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class UpMultiAdapter$AIHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.AIHolder target;

  @UiThread
  public UpMultiAdapter$AIHolder_ViewBinding(UpMultiAdapter.AIHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout lacks ai_tv, so the holder is never left
    // half-bound.
    target.mAiTv = Utils.findRequiredView(source, R.id.ai_tv, "field 'mAiTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.AIHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAiTv = null;
  }
}
