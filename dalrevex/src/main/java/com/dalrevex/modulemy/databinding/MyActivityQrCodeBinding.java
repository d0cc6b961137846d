/*
 * Wires the QR-code screen layout to typed view fields. inflate builds the tree from
 * R.layout.my_activity_qr_code and passes its root to bind, which finds five required children by
 * id and either wraps them, with the root, in a new instance or throws. The constructor is
 * private, so bind is the only way in, and every instance holds all six views, fixed for its
 * lifetime.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView permissionTipsTv;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageButton returnIbtn;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final ViewfinderView viewfinderView;

  private MyActivityQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView permissionTipsTv, @NonNull PreviewView previewView,
      @NonNull ImageButton returnIbtn, @NonNull FrameLayout titleFl,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.permissionTipsTv = permissionTipsTv;
    this.previewView = previewView;
    this.returnIbtn = returnIbtn;
    this.titleFl = titleFl;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root rather than the parent;
    // the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.my_activity_qr_code, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityQrCodeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // Lookups stop at the first absence, so when several children are missing only the earliest in
    // this order, such as permission_tips_tv, is named.
    missingId: {
      id = ViewIds.permission_tips_tv;
      TextView permissionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsTv == null) {
        break missingId;
      }

      id = ViewIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.return_ibtn;
      ImageButton returnIbtn = ViewBindings.findChildViewById(rootView, id);
      if (returnIbtn == null) {
        break missingId;
      }

      id = ViewIds.title_fl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = ViewIds.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new MyActivityQrCodeBinding((FrameLayout) rootView, permissionTipsTv, previewView,
          returnIbtn, titleFl, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
