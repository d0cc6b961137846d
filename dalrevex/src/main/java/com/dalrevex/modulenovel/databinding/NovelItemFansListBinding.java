/*
 * Gives typed access to the children of a fans-list row: an avatar frame, three text views and a
 * level view under a LinearLayout root. Both inflate methods end in bind, which resolves every
 * child before the constructor runs. An instance therefore never holds a missing view, and a
 * layout lacking one fails with an exception.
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

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

public final class NovelItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  private NovelItemFansListBinding(@NonNull LinearLayout root,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView fansIndexTv,
      @NonNull TextView fansNameTv, @NonNull TextView fansNumberTv,
      @NonNull CustomLevelView levelNlv) {
    this.root = root;
    this.avatarFrameView = avatarFrameView;
    this.fansIndexTv = fansIndexTv;
    this.fansNameTv = fansNameTv;
    this.fansNumberTv = fansNumberTv;
    this.levelNlv = levelNlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it.
    // Attaching always happens through the explicit addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFansListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found. For example, if the avatar frame is found but fans_index_tv is not, the
    // message names fans_index_tv and the later IDs are never tried.
    missingId: {
      id = R.ViewId.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewId.fans_index_tv;
      TextView fansIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (fansIndexTv == null) {
        break missingId;
      }

      id = R.ViewId.fans_name_tv;
      TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNameTv == null) {
        break missingId;
      }

      id = R.ViewId.fans_number_tv;
      TextView fansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTv == null) {
        break missingId;
      }

      id = R.ViewId.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new NovelItemFansListBinding((LinearLayout) rootView, avatarFrameView, fansIndexTv,
          fansNameTv, fansNumberTv, levelNlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
