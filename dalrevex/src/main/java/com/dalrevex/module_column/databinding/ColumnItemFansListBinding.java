/*
 * Keeps references to the five child views of the column_item_fans_list layout under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind looks up each
 * child by id and either returns a complete binding or throws a NullPointerException naming the
 * first missing view.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;

public final class ColumnItemFansListBinding implements ViewBinding {
  /**
   * The root is returned as LinearLayout from getRoot, so callers get the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final TextView fansIndexTv;

  @NonNull
  public final TextView fansNameTv;

  @NonNull
  public final TextView fansNumberTv;

  @NonNull
  public final CustomLevelView levelNlv;

  private ColumnItemFansListBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView fansIndexTv,
      @NonNull TextView fansNameTv, @NonNull TextView fansNumberTv,
      @NonNull CustomLevelView levelNlv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.fansIndexTv = fansIndexTv;
    this.fansNameTv = fansNameTv;
    this.fansNumberTv = fansNumberTv;
    this.levelNlv = levelNlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, so parent supplies only layout
    // params. The addView below attaches the root, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.column_item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemFansListBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the exception after the block report exactly which view
    // was absent. The order here decides which one is named when several are missing.
    missingId: {
      id = R.ViewIds.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewIds.fans_index_tv;
      TextView fansIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (fansIndexTv == null) {
        break missingId;
      }

      id = R.ViewIds.fans_name_tv;
      TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNameTv == null) {
        break missingId;
      }

      id = R.ViewIds.fans_number_tv;
      TextView fansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTv == null) {
        break missingId;
      }

      id = R.ViewIds.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ColumnItemFansListBinding((LinearLayout) rootView, avatarFrameView, fansIndexTv,
          fansNameTv, fansNumberTv, levelNlv);
    }
    // Runs only after a break; the resource name makes the message readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
