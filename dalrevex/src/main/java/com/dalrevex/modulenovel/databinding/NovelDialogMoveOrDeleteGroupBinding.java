/*
 * Binds the close, confirm and reject buttons of the move-or-delete dialog. bind checks each in
 * that order inside a labelled block, constructs the binding once all three exist, and otherwise
 * throws NullPointerException naming the first missing id. inflate inflates the layout detached,
 * adds it to the parent if asked, then calls bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/** Binds the views of novel_dialog_move_or_delete_group: its close, move-out and delete buttons. */
public final class NovelDialogMoveOrDeleteGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button rejectBtn;

  /**
   * Only bind calls this, with three views it has already checked are non-null.
   */
  private NovelDialogMoveOrDeleteGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull Button confirmBtn, @NonNull Button rejectBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent shape the root's layout params; addView then
    // attaches the root if asked.
    View root = inflater.inflate(R.layout.novel_dialog_move_or_delete_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding bind(@NonNull View rootView) {
    // The id of the current lookup; it stays on the failing one when the block is left.
    int id;
    missingId: {
      id = R.id.close_btn;
      // close_btn is looked up as an ImageButton; the other two are Buttons.
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }
      // Reached only when all three buttons were found; the root is cast to LinearLayout here,
      // after the lookups.
      return new NovelDialogMoveOrDeleteGroupBinding((LinearLayout) rootView, closeBtn, confirmBtn,
          rejectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with reject_btn missing, the two earlier lookups succeed and the message names
    // id/reject_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
