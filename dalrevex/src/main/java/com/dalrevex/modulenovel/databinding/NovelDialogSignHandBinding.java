/*
 * Binds the three child views of the novel_dialog_sign_hand layout, a ConstraintLayout root
 * holding a button, an image and a text view. The inflate methods create the layout and delegate
 * to bind, which checks each id in turn and either builds the binding or throws naming the first
 * missing view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogSignHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final ImageView signTopImageView;

  /**
   * Bound to the id text; the generic field name follows that id.
   */
  @NonNull
  public final TextView textView;

  private NovelDialogSignHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button knowButton, @NonNull ImageView signTopImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.knowButton = knowButton;
    this.signTopImageView = signTopImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the value handed to bind is always the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.novel_dialog_sign_hand, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSignHandBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // A miss on know_btn, sign_top_iv or text breaks here, and that lookup order decides which id
    // the error reports.
    missingId: {
      id = R.id.know_btn;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.sign_top_iv;
      ImageView signTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (signTopImageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new NovelDialogSignHandBinding((ConstraintLayout) rootView, knowButton,
          signTopImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
