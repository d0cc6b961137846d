/*
 * Fills ArgeeDubbingDialog's three view fields from a source view and clears them on unbind. It
 * attaches no listeners, because the dialog sets its own click and check listeners in
 * initPopupContent. unbind therefore only nulls fields, and it throws if run twice.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ArgeeDubbingDialog_ViewBinding implements Unbinder {
  private ArgeeDubbingDialog target;

  @UiThread
  public ArgeeDubbingDialog_ViewBinding(ArgeeDubbingDialog target) {
    this(target, target);
  }

  @UiThread
  public ArgeeDubbingDialog_ViewBinding(ArgeeDubbingDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of a different type.
    target.mDubbingBtn = Utils.findRequiredViewAsType(source, R.id.begin_dubbing_btn, "field 'mDubbingBtn'", Button.class);
    target.mAgreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'mAgreeCb'", CheckBox.class);
    target.mCloseIbtn = Utils.findRequiredViewAsType(source, R.id.dubbing_close_ibtn, "field 'mCloseIbtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArgeeDubbingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubbingBtn = null;
    target.mAgreeCb = null;
    target.mCloseIbtn = null;
  }
}
