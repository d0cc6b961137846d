/*
 * Gives typed, final references to the views of layout R.layout.novel_activity_group_layout, whose
 * root is a LinearLayout. inflate builds the layout and hands the root to bind. bind looks up the
 * title bar, a bottom LinearLayout, a SmartRecyclerView and two TextViews in that order. It
 * constructs the binding only when all five exist and otherwise throws with the first missing id's
 * name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  /**
   * Private; each argument has already passed bind's null check.
   */
  private NovelActivityGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout bottomLl,
      @NonNull SmartRecyclerView srv, @NonNull TextView tvDelete, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLl = bottomLl;
    this.srv = srv;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  /**
   * Returns the LinearLayout root bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.novel_activity_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A null lookup leaves id set to the failing id and breaks out, skipping the constructor call.
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.ViewId.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.ViewId.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.ViewId.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // Casting fails if the layout root is not a LinearLayout, even when all five children were
      // found.
      return new NovelActivityGroupLayoutBinding((LinearLayout) rootView, barView, bottomLl, srv,
          tvDelete, tvMove);
    }
    // Example: if barView, bottom_ll and srv exist but tv_delete does not, id is
    // R.ViewId.tv_delete. The message names that id, and tv_move is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
