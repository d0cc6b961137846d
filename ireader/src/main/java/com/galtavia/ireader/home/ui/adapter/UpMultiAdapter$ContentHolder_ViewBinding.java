/*
 * Binds the book list holder to its row container, its rounded shadow frame and its background
 * image, all looked up by ireader ids and type-checked; unbind releases the three references once
 * and throws on any later call.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.galtavia.ireader.R;

public class UpMultiAdapter$ContentHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.ContentHolder target;

  @UiThread
  public UpMultiAdapter$ContentHolder_ViewBinding(UpMultiAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // item_container_ll and item_qmuifl are also required by the like-list binding, so each of the
    // two layouts must define both ids.
    target.mItemContainerLL = Utils.findRequiredViewAsType(source, R.id.item_container_ll, "field 'mItemContainerLL'", LinearLayout.class);
    target.itemQmuifl = Utils.findRequiredViewAsType(source, R.id.item_qmuifl, "field 'itemQmuifl'", QMUIFrameLayout.class);
    target.itemGirlBg = Utils.findRequiredViewAsType(source, R.id.item_girl_bg, "field 'itemGirlBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemContainerLL = null;
    target.itemQmuifl = null;
    target.itemGirlBg = null;
  }
}
