/*
 * Binds the medal dialog's image, title, info and close views by id into its fields and sends
 * debounced close clicks to its onClick. unbind clears the four fields and the close listener
 * once, and it throws on a repeat call.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MedalDialog_ViewBinding implements Unbinder {
  private MedalDialog target;

  private View closeView;

  @UiThread
  public MedalDialog_ViewBinding(MedalDialog target) {
    // The dialog is a View, so it is also the root searched for each id.
    this(target, target);
  }

  @UiThread
  public MedalDialog_ViewBinding(final MedalDialog dialog, View source) {
    this.target = dialog;

    View view;
    dialog.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    // The title id is read from the com.galtavia resource class while the others come from the
    // app's R, matching the dialog's field annotations.
    dialog.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    dialog.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    dialog.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDialog dialog = this.target;
    // A null target means this binding was already cleared.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    dialog.ivMedal = null;
    dialog.tvTitle = null;
    dialog.tvInfo = null;
    dialog.ivClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
