/*
 * Binds the views of layout mall_activity_scenic_traveler_edit to eight typed final fields plus
 * the private root. The inflate overloads inflate the layout without attaching it, optionally add
 * it to parent, then delegate to bind. bind resolves each child id in a fixed order and builds the
 * object only when all are found. A missing child aborts with an exception naming its id, so no
 * partly filled instance is returned.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicTravelerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Declared as a TextView despite the btn prefix; the lookup casts to TextView, so the layout
   * view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnIdCardType;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvTips;

  private MallActivityScenicTravelerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull TextView btnIdCardType, @NonNull Button btnSave,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnIdCardType = btnIdCardType;
    this.btnSave = btnSave;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicTravelerEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicTravelerEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params and the call returns the layout
    // root, which bind needs. Attachment happens on the next line and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_scenic_traveler_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the exception names: if both btn_save and et_name were
   * missing, btn_save, which is checked first, is reported.
   */
  @NonNull
  public static MallActivityScenicTravelerEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_id_card_type;
      TextView btnIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardType == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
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

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though every
      // child was found.
      return new MallActivityScenicTravelerEditBinding((ConstraintLayout) rootView, btnDelete,
          btnIdCardType, btnSave, etIdNumber, etName, etPhone, titleBar, tvTips);
    }
    // id here is the one whose lookup broke out of the block; getResourceName expands it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
