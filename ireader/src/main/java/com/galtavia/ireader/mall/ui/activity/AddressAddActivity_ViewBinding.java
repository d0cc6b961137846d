/*
 * Binds AddressAddActivity's form to its fields with ButterKnife. The form covers the
 * default-address row and icon, the bar view, the name, phone and address edit texts, and the
 * location and save buttons. rl_default, tv_location and tv_save each get a debouncing listener
 * that passes the clicked view to the activity's single onClick, which must tell them apart by id.
 * Those three views are held here so unbind can remove their listeners after clearing every bound
 * field of the activity. A second unbind throws.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.DayBarView;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View rlDefaultView;

  private View tvLocationView;

  private View tvSaveView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    // The view is found as a plain View first so the same instance can be cast, kept for unbind
    // and given a click listener. A missing view or a wrong type throws, with the field named in
    // the message.
    view = Utils.findRequiredView(source, R.id.rl_default, "field 'rlDefault' and method 'onClick'");
    target.rlDefault = Utils.castView(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    rlDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // barView's id comes from com.galtavia.R, unlike the other ids here.
    target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", DayBarView.class);
    // The three edit texts are only bound, not clicked, so unbind simply nulls them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivDefault = null;
    target.rlDefault = null;
    target.barView = null;
    target.etName = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.etAddress = null;
    target.tvSave = null;

    rlDefaultView.setOnClickListener(null);
    rlDefaultView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
