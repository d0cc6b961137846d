/*
 * Binds a group list row whose ConstraintLayout root holds a number text view and a title text
 * view. bind checks for both children in turn and throws, naming the first one that is absent.
 * Both inflate methods finish in bind, so they too either return a full binding or throw.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView groupNumberTv;

  @NonNull
  public final TextView groupTitleTv;

  private NovelItemGroupListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView groupNumberTv, @NonNull TextView groupTitleTv) {
    this.root = root;
    this.groupNumberTv = groupNumberTv;
    this.groupTitleTv = groupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done manually below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for failures: any break skips the return and lands on
    // the throw, with id still holding the ID just searched.
    missingId: {
      id = R.ViewId.group_number_tv;
      TextView groupNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberTv == null) {
        break missingId;
      }

      id = R.ViewId.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      return new NovelItemGroupListBinding((ConstraintLayout) rootView, groupNumberTv, groupTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
