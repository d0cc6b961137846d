/*
 * Binds the red-packet detail layout, held in a NestedScrollView root, to eleven child views: an
 * avatar frame, a back button, a cover image, a RecyclerView, six text views and a background
 * view. inflate builds R.layout.my_activity_red_packet_detail and hands the root to bind, which
 * resolves the ids one by one. It builds the binding only when all eleven are found; at the first
 * absence it throws a NullPointerException naming that id. The private constructor is reached only
 * from bind, so every field of an instance is set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRedPacketDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AvatarFrameView authorAvatarFrameView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as plain View, so a view of any type with the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Receives views that bind has already checked; the final fields are assigned once and never
   * change.
   */
  private MyActivityRedPacketDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AvatarFrameView authorAvatarFrameView, @NonNull ImageButton btnBack,
      @NonNull ImageView ivNovelCover, @NonNull RecyclerView rv, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCount, @NonNull TextView tvDivider, @NonNull TextView tvNovelName,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.authorAvatarFrameView = authorAvatarFrameView;
    this.btnBack = btnBack;
    this.ivNovelCover = ivNovelCover;
    this.rv = rv;
    this.tvAuthorName = tvAuthorName;
    this.tvCount = tvCount;
    this.tvDivider = tvDivider;
    this.tvNovelName = tvNovelName;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts; a parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.my_activity_red_packet_detail, parent, false);
    // Requires parent to be non-null when the flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // Order matters for the message: if both iv_novel_cover and tv_tips are missing, the break
    // happens at iv_novel_cover and only it is reported.
    missingId: {
      id = ViewIds.author_avatar_frame_view;
      AvatarFrameView authorAvatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarFrameView == null) {
        break missingId;
      }

      id = ViewIds.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.iv_novel_cover;
      // A view with this id that is not an ImageView throws ClassCastException on assignment, as
      // the generic lookup result is cast to the declared type.
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = ViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ViewIds.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = ViewIds.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = ViewIds.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The layout's root has to be a NestedScrollView for this cast; otherwise it throws
      // ClassCastException.
      return new MyActivityRedPacketDetailBinding((NestedScrollView) rootView,
          authorAvatarFrameView, btnBack, ivNovelCover, rv, tvAuthorName, tvCount, tvDivider,
          tvNovelName, tvTips, tvUnit, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
