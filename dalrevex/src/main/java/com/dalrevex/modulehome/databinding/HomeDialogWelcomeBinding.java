/*
 * Inflates the home_dialog_welcome layout and puts its four required children, two TextViews and
 * two Buttons, into final public fields under a LinearLayout root returned by getRoot. Both
 * inflate overloads end in bind, which checks each child in order and throws a
 * NullPointerException naming the first absent id rather than returning a binding with a null
 * field.
 */
package com.dalrevex.modulehome.databinding;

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

import com.dalrevex.modulehome.R;

public final class HomeDialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button tvAgree;

  @NonNull
  public final Button tvDisagree;

  @NonNull
  public final TextView tvPrivacy;

  private HomeDialogWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull Button tvAgree, @NonNull Button tvDisagree, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so with tv_agree missing the message names tv_agree,
    // even if tv_privacy is missing too.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      Button tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      Button tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new HomeDialogWelcomeBinding((LinearLayout) rootView, contentTv, tvAgree, tvDisagree,
          tvPrivacy);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
