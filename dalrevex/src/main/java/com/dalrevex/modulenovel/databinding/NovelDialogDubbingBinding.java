/*
 * Inflates the novel_dialog_dubbing layout and exposes, as final fields, a ConstraintLayout root
 * holding two checkboxes, a start button, a close image button and a text view. Callers use either
 * inflate overload or call bind on an already inflated view. bind finds each child by id, then
 * passes them to the private constructor. A missing child aborts binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final Button beginDubbingBtn;

  @NonNull
  public final CheckBox bingPhoneCb;

  @NonNull
  public final ImageButton dubbingCloseIbtn;

  @NonNull
  public final TextView view;

  private NovelDialogDubbingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull Button beginDubbingBtn, @NonNull CheckBox bingPhoneCb,
      @NonNull ImageButton dubbingCloseIbtn, @NonNull TextView view) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.beginDubbingBtn = beginDubbingBtn;
    this.bingPhoneCb = bingPhoneCb;
    this.dubbingCloseIbtn = dubbingCloseIbtn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so callers can add the root to a dialog or container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Five children are checked in sequence. Each assignment to id comes before its lookup, so a
      // break leaves id pointing at the view that was not found.
      id = R.ViewId.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.ViewId.begin_dubbing_btn;
      Button beginDubbingBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginDubbingBtn == null) {
        break missingId;
      }

      id = R.ViewId.bing_phone_cb;
      CheckBox bingPhoneCb = ViewBindings.findChildViewById(rootView, id);
      if (bingPhoneCb == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_close_ibtn;
      ImageButton dubbingCloseIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dubbingCloseIbtn == null) {
        break missingId;
      }

      id = R.ViewId.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new NovelDialogDubbingBinding((ConstraintLayout) rootView, agreeCb, beginDubbingBtn,
          bingPhoneCb, dubbingCloseIbtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
