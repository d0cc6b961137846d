/*
 * Inflates the novel_dialog_download_listen layout and exposes its button row, two buttons,
 * progress bar and size text as final fields. Both inflate overloads go through bind, which looks
 * up the five views in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. The fields are set once in the private constructor, so a binding reflects the
 * view tree it was bound to.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDownloadListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView sizeTv;

  private NovelDialogDownloadListenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLl, @NonNull Button cancelBtn, @NonNull ProgressBar downloadPb,
      @NonNull Button ensureBtn, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.cancelBtn = cancelBtn;
    this.downloadPb = downloadPb;
    this.ensureBtn = ensureBtn;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.novel_dialog_download_listen, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go in this order, so if several views are absent, the error names button_ll first,
      // then cancle_btn, and so on.
      id = R.ViewId.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.ViewId.cancle_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.ViewId.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.ViewId.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.ViewId.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      return new NovelDialogDownloadListenBinding((LinearLayout) rootView, buttonLl, cancelBtn,
          downloadPb, ensureBtn, sizeTv);
    }
    // getResourceName converts the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
