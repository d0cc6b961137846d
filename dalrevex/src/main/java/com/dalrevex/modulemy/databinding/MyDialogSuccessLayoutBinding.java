/*
 * Binds layout my_dialog_success_layout, a LinearLayout root holding a text view, a button and an
 * inner LinearLayout, all required. inflate creates the tree and passes its root to bind, which
 * finds the three children by id and returns a binding only when all of them exist; otherwise it
 * throws, naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogSuccessLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button ensureBtn;

  /**
   * successLlc is a LinearLayout inside the root, not the root itself; getRoot returns the outer
   * one.
   */
  @NonNull
  public final LinearLayout successLlc;

  private MyDialogSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull Button ensureBtn, @NonNull LinearLayout successLlc) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ensureBtn = ensureBtn;
    this.successLlc = successLlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; whether the root joins parent is decided just below.
    View root = inflater.inflate(R.layout.my_dialog_success_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If content_tv is found but ensure_btn is not, the block exits at the second check with id
    // equal to R.id.ensure_btn, and that name goes into the exception.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.success_llc;
      LinearLayout successLlc = ViewBindings.findChildViewById(rootView, id);
      if (successLlc == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new MyDialogSuccessLayoutBinding((LinearLayout) rootView, contentTv, ensureBtn,
          successLlc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
