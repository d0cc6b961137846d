/*
 * Binds a holder for a list of titled book rows to its row container, its change button text and
 * its shadow frame, all by ireader ids with type checks; unbind drops them and rejects a repeat
 * call.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.galtavia.ireader.R;

public class UpMultiAdapter$LikeHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.LikeHolder target;

  @UiThread
  public UpMultiAdapter$LikeHolder_ViewBinding(UpMultiAdapter.LikeHolder target, View source) {
    this.target = target;

    target.itemContainerLl = Utils.findRequiredViewAsType(source, R.id.item_container_ll, "field 'itemContainerLl'", LinearLayout.class);
    // The adapter registers chage_tv as a child click target, so this view must stay in the
    // layout.
    target.chageTv = Utils.findRequiredViewAsType(source, R.id.chage_tv, "field 'chageTv'", TextView.class);
    target.itemQmuifl = Utils.findRequiredViewAsType(source, R.id.item_qmuifl, "field 'itemQmuifl'", QMUIFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.LikeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainerLl = null;
    target.chageTv = null;
    target.itemQmuifl = null;
  }
}
