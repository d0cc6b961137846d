/*
 * Binds the move-to-group list dialog. bind looks up the add button, the cancel button and the
 * recycler in turn, and builds the binding only when all three are found; otherwise it throws
 * NullPointerException with the resource name of the missing id. inflate inflates the layout
 * without attaching it, adds the root to the parent if asked, then binds.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/** Binds the views of novel_dialog_move_group_list: the group list and its add and cancel buttons. */
public final class NovelDialogMoveGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addGroupBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * found.
   */
  private NovelDialogMoveGroupListBinding(@NonNull LinearLayout rootView, @NonNull Button addGroupBtn,
      @NonNull Button cancelBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addGroupBtn = addGroupBtn;
    this.cancelBtn = cancelBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_move_group_list, parent, false);
    // The root joins the parent only when asked; with attachToParent true the parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A break leaves the labelled block, skips the return and lands on the throw.
    missingId: {
      id = R.id.add_group_btn;
      Button addGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGroupBtn == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new NovelDialogMoveGroupListBinding((LinearLayout) rootView, addGroupBtn, cancelBtn,
          recyclerView);
    }
    // For example, a layout without cancel_btn breaks with id set to R.id.cancel_btn, and the
    // message ends in id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
