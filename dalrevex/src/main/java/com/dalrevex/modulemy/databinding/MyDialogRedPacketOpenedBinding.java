/*
 * Holds the views of the my_dialog_red_packet_opened layout: a ConstraintLayout root with a close
 * control and three TextViews. Callers inflate through either inflate overload, which ends in
 * bind, or call bind on a root inflated elsewhere. bind looks up btn_close, tv_count, tv_title and
 * tv_unit in that order and builds the binding only when all four are present. The close control
 * is typed as a plain View, so any view class under btn_close is accepted.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogRedPacketOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the btn_close view may be any view class and callers only get View methods
   * here, such as setting a click listener.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private MyDialogRedPacketOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnClose, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind casts; attaching is
    // done after, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup overwrites id first; for example, with tv_count found but tv_title missing, the
    // exception names tv_title and tv_unit is never checked.
    missingId: {
      id = R.ViewIds.btn_close;
      // Because the target type is View, the lookup can fail here only by returning null, never by
      // a class mismatch.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MyDialogRedPacketOpenedBinding((ConstraintLayout) rootView, btnClose, tvCount,
          tvTitle, tvUnit);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
