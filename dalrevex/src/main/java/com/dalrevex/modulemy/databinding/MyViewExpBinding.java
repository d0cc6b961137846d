/*
 * Binds the my_view_exp layout to typed fields. inflate builds the view tree under an optional
 * parent and hands its root to bind. bind looks up nine child views by id in a fixed order and
 * passes them, with the root, to the private constructor. Once construction succeeds every field
 * is final and non-null. A missing id instead ends in a NullPointerException naming the first id
 * not found, so a partly filled binding is never returned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyViewExpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; its declared type is LinearLayout
   * because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewExtend;

  private MyViewExpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivRight,
      @NonNull ProgressBar progressBarLeft, @NonNull ProgressBar progressBarMiddle,
      @NonNull TextView tvLeft, @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull View viewExtend) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.progressBarLeft = progressBarLeft;
    this.progressBarMiddle = progressBarMiddle;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.viewExtend = viewExtend;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root gets none
   * until the caller adds it to a container.
   */
  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching stays false
    // here and is done by addView below, so root is always the layout's own root and never the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.my_view_exp, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewExpBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so leaving the labelled block reports the view that was
    // absent; for example, if iv_left and iv_middle are found but iv_right is not, the message
    // names iv_right.
    int id;
    missingId: {
      id = R.ViewIds.iv_left;
      // findChildViewById searches the children of rootView, not rootView itself; its generic
      // result is cast at this assignment, so a view of another type carrying this id throws
      // ClassCastException.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.ViewIds.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.ViewIds.progressBarLeft;
      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.ViewIds.progressBarMiddle;
      ProgressBar progressBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiddle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.ViewIds.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.ViewIds.view_extend;
      View viewExtend = ViewBindings.findChildViewById(rootView, id);
      if (viewExtend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MyViewExpBinding((LinearLayout) rootView, ivLeft, ivMiddle, ivRight,
          progressBarLeft, progressBarMiddle, tvLeft, tvMiddle, tvRight, viewExtend);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
