/*
 * Binds layout my_dialog_user_other, a LinearLayout root with three required text views. inflate
 * creates the views and passes the root to bind, which finds add_black_tv, attention_tv and
 * report_tv in that order and wraps them with the root, or throws naming the first one it could
 * not find. All fields are final and set once in the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogUserOtherBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView reportTv;

  private MyDialogUserOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView addBlackTv,
      @NonNull TextView attentionTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.addBlackTv = addBlackTv;
    this.attentionTv = attentionTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the add
    // below follows the caller's flag.
    View root = inflater.inflate(R.layout.my_dialog_user_other, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogUserOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view skips the remaining lookups, so views after it are not checked.
    missingId: {
      id = R.id.add_black_tv;
      TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (addBlackTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyDialogUserOtherBinding((LinearLayout) rootView, addBlackTv, attentionTv,
          reportTv);
    }
    // This is the resource name of the id left by the failed check, for example report_tv when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
