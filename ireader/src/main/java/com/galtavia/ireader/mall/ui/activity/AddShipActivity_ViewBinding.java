/*
 * Connects AddShipActivity's views with ButterKnife. The constructor finds tv_ship, et_ship and
 * tv_confirm in the source view and stores them in the activity's fields. Clicks on tv_ship and
 * tv_confirm go through a debouncing listener to the activity's onClick. The two clickable views
 * are also kept here so unbind can detach their listeners and then null every bound field, and the
 * binding can be unbound only once.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AddShipActivity_ViewBinding implements Unbinder {
  private AddShipActivity target;

  private View tvShipView;

  private View tvConfirmView;

  @UiThread
  public AddShipActivity_ViewBinding(AddShipActivity target) {
    // With no source given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipActivity_ViewBinding(final AddShipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ship, "field 'tvShip' and method 'onClick'");
    target.tvShip = Utils.castView(view, R.id.tv_ship, "field 'tvShip'", TextView.class);
    tvShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShip = Utils.findRequiredViewAsType(source, R.id.et_ship, "field 'etShip'", EditText.class);
    // tv_confirm's id is taken from com.galtavia.R, while the other ids here use
    // com.galtavia.ireader.R.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.galtavia.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShip = null;
    target.etShip = null;
    target.tvConfirm = null;

    tvShipView.setOnClickListener(null);
    tvShipView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
