/*
 * Binds layout mall_dialog_scenic_phone, whose root is a LinearLayout, to three typed final child
 * fields. inflate builds the tree and hands it to bind. bind looks up btn_call, btn_cancel and
 * tv_phone_num in that order and throws on the first that is absent.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallDialogScenicPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCall is a FrameLayout, not a Button, so its lookup casts to FrameLayout and the view with
   * this id must be one.
   */
  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPhoneNum;

  private MallDialogScenicPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCall, @NonNull TextView btnCancel, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogScenicPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogScenicPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. parent, which must
    // be non-null when attachToParent is true, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.mall_dialog_scenic_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogScenicPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      FrameLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's narrowed return type, or this cast
      // throws ClassCastException.
      return new MallDialogScenicPhoneBinding((LinearLayout) rootView, btnCall, btnCancel,
          tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
