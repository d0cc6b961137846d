/*
 * Finds the three views of a PanelItemView under source and stores them in its fields, failing at
 * bind time if any is missing or of another type; unbind clears them and throws on a second call.
 */
package com.galtavia.ireader.home.component.lucky;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class PanelItemView_ViewBinding implements Unbinder {
  private PanelItemView target;

  @UiThread
  public PanelItemView_ViewBinding(PanelItemView target) {
    // The cell itself is the root to search.
    this(target, target);
  }

  @UiThread
  public PanelItemView_ViewBinding(PanelItemView target, View source) {
    this.target = target;

    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvSrc = Utils.findRequiredViewAsType(source, R.id.tv_src, "field 'tvSrc'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.tvSrc = null;
    target.itemBg = null;
  }
}
