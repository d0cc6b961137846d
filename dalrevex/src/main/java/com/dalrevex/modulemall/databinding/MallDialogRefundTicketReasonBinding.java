/*
 * Binds the three required children of layout mall_dialog_refund_ticket_reason, under a
 * ConstraintLayout root, to typed final fields. inflate creates the tree and passes it to bind.
 * bind looks up each id in turn and either returns the complete binding or throws, naming the
 * first id it could not find.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallDialogRefundTicketReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name and the id differ: ensureButton is bound from R.id.ensure_btn.
   */
  @NonNull
  public final Button ensureButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgReasons;

  private MallDialogRefundTicketReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ensureButton, @NonNull ImageView ivClose, @NonNull RadioGroup rgReasons) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.ivClose = ivClose;
    this.rgReasons = rgReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_dialog_refund_ticket_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rg_reasons;
      RadioGroup rgReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgReasons == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new MallDialogRefundTicketReasonBinding((ConstraintLayout) rootView, ensureButton,
          ivClose, rgReasons);
    }
    // For example, if iv_close is missing, id still holds R.id.iv_close and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
