/*
 * Holds the nine required child views of layout my_dialog_sign together with its ConstraintLayout
 * root. inflate turns the layout into views and passes the root to bind, which looks up each id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Because the constructor is private and only bind calls it, every field of an instance is
 * non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogSignBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTip;

  @NonNull
  public final ImageView iconIv;

  /**
   * rlContent is a ConstraintLayout nested under the root, a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bound from id tv_cancel_1, a separate view from tvCancel.
   */
  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeTv;

  private MyDialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTip,
      @NonNull ImageView iconIv, @NonNull ConstraintLayout rlContent, @NonNull TextView tvCancel,
      @NonNull TextView tvCancel1, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.adTip = adTip;
    this.iconIv = iconIv;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvCancel1 = tvCancel1;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the check below so
    // that it follows the caller's flag.
    View root = inflater.inflate(R.layout.my_dialog_sign, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order; each failure jumps past the return to the throw below with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.ad_tip;
      TextView adTip = ViewBindings.findChildViewById(rootView, id);
      if (adTip == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The view declared with rl_content must be a ConstraintLayout, or this assignment fails
      // with a ClassCastException.
      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Casting rootView needs the layout's top view to be a ConstraintLayout.
      return new MyDialogSignBinding((ConstraintLayout) rootView, adTip, iconIv, rlContent,
          tvCancel, tvCancel1, tvConfirm, tvContent, tvTitle, typeTv);
    }
    // getResourceName turns the int id into its resource name, so if only type_tv is missing, the
    // message names type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
