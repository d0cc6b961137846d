/*
 * Binds novel_view_novel_detail_role, whose ConstraintLayout root holds a role avatar and five
 * text views. Both inflate overloads inflate detached, optionally add the root to a parent, and
 * then delegate to bind. bind looks up each required child in a fixed order and stops at the first
 * absent id, reporting it by resource name. Only when all six are found does it cast the root and
 * build the binding, whose fields let callers fill in the role without searching again.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulenovel.R;

/** The views of novel_view_novel_detail_role that the code looks up. */
public final class NovelViewNovelDetailRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivRoleAvatar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView attributeTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView postCountTv;

  private NovelViewNovelDetailRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivRoleAvatar, @NonNull TextView titleTv, @NonNull TextView attributeTv, @NonNull TextView infoTv, @NonNull TextView likeTv, @NonNull TextView postCountTv) {
    this.rootView = rootView;
    this.ivRoleAvatar = ivRoleAvatar;
    this.titleTv = titleTv;
    this.attributeTv = attributeTv;
    this.infoTv = infoTv;
    this.likeTv = likeTv;
    this.postCountTv = postCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied; the caller sets layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. parent serves only to produce matching layout
    // params, and the root is added below as a separate step.
    View root = inflater.inflate(R.layout.novel_view_novel_detail_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces six nested ifs. Each failed lookup breaks out with id still set
    // to the missing view. For example, a layout lacking like_tv exits after the fifth lookup with
    // id equal to R.id.like_tv.
    missingId: {
      id = R.id.iv_role_avatar;
      ImageFilterView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.attribute_tv;
      TextView attributeTv = ViewBindings.findChildViewById(rootView, id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.post_count_tv;
      TextView postCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      return new NovelViewNovelDetailRoleBinding((ConstraintLayout) rootView, ivRoleAvatar, titleTv, attributeTv, infoTv, likeTv, postCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

