/*
 * Binds the add-address screen's layout to typed view references. inflate builds the tree from
 * mall_activity_add_address and passes its root to bind. bind looks up seven required children by
 * id and keeps them in final fields. Both entry paths end in the same lookups, and a missing child
 * throws instead of yielding a partly filled binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView setDefaultTv;

  @NonNull
  public final EditText tvLocation;

  /**
   * Private, so each instance comes from bind, whose checks ensure that no field is null.
   */
  private MallActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull Button saveBtn, @NonNull TextView setDefaultTv,
      @NonNull EditText tvLocation) {
    this.rootView = rootView;
    this.barView = barView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.saveBtn = saveBtn;
    this.setDefaultTv = setDefaultTv;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only lends layout params, and the addView below
    // does the attaching when asked. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.mall_activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first missing
    // child in this order. For example, with barView and et_address found but et_name absent, id
    // is R.id.et_name.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.set_default_tv;
      TextView setDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultTv == null) {
        break missingId;
      }

      id = R.id.tv_location;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new MallActivityAddAddressBinding((LinearLayout) rootView, barView, etAddress, etName,
          etPhone, saveBtn, setDefaultTv, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
