/*
 * Binds a layout whose root is a ConstraintLayout and exposes eleven of its descendants: six
 * TextViews, two ImageViews, an ImageButton, a nested ConstraintLayout and an
 * AutoScrollRecyclerView. bind looks them up through R.id constants in the order the fields are
 * declared. The first absent view aborts the binding with a NullPointerException that names its
 * id. The inflate overloads and direct calls to bind share that path, so inflated trees and
 * existing trees are checked the same way.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoScrollRecyclerView;

public final class NovelActivityRoleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView barView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivRoleImg;

  /**
   * A second ConstraintLayout found below the root. It is a separate object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Typed as AutoScrollRecyclerView, and the lookup casts to this exact type, so a view of another
   * class under rv_comment makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoScrollRecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoleAttribute;

  @NonNull
  public final TextView tvRoleInfo;

  @NonNull
  public final TextView tvRoleName;

  /**
   * There are six TextView parameters in a row, so a reordering mistake here would compile cleanly
   * but would put, say, the like count into tvCommentCount.
   */
  private NovelActivityRoleDetailBinding(@NonNull ConstraintLayout root, @NonNull TextView barView,
      @NonNull ImageButton btnBack, @NonNull ImageView divider, @NonNull ImageView ivRoleImg,
      @NonNull ConstraintLayout layoutMain, @NonNull AutoScrollRecyclerView rvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRoleAttribute, @NonNull TextView tvRoleInfo, @NonNull TextView tvRoleName) {
    this.root = root;
    this.barView = barView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.ivRoleImg = ivRoleImg;
    this.layoutMain = layoutMain;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRoleAttribute = tvRoleAttribute;
    this.tvRoleInfo = tvRoleInfo;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the root is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.novel_activity_role_detail, parent, false);
    // When attachToParent is true, a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRoleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // For example, with rv_comment missing, the sixth lookup breaks with id set to rv_comment, the
    // five text views after it are never searched, and the exception names rv_comment.
    missingId: {
      id = R.id.bar_view;
      TextView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup casts to ImageView, so a view under divider that is not an ImageView would
      // throw ClassCastException here.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_role_img;
      ImageView ivRoleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImg == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      AutoScrollRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_role_attribute;
      TextView tvRoleAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAttribute == null) {
        break missingId;
      }

      id = R.id.tv_role_info;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new NovelActivityRoleDetailBinding((ConstraintLayout) rootView, barView, btnBack,
          divider, ivRoleImg, layoutMain, rvComment, tvCommentCount, tvLikeCount, tvRoleAttribute,
          tvRoleInfo, tvRoleName);
    }
    // The resource name is used only for the message; binding has already failed at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
