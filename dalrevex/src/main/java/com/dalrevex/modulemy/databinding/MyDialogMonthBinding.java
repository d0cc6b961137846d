/*
 * Holds the views of the my_dialog_month layout: a ConstraintLayout root with a close ImageButton,
 * a SkinRecyclerView and a title TextView. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up three children, and container is the root itself rather than a
 * child. The binding is built only when all three lookups succeed.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyDialogMonthBinding implements ViewBinding {
  /**
   * Same object as container; both are set from the one view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  /**
   * Not a separate child: bind assigns the root itself here, so container == getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private MyDialogMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivClose,
      @NonNull ConstraintLayout container, @NonNull SkinRecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogMonthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Checks run in the order iv_close, recyclerView, tv_title, with id updated before each, so
    // the message names the first absent one.
    missingId: {
      id = R.ViewIds.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast to container comes before the recyclerView lookup, so a root of another type
      // throws ClassCastException here even if later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.recyclerView;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyDialogMonthBinding((ConstraintLayout) rootView, ivClose, container, recyclerView,
          tvTitle);
    }
    // Maps the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
