/*
 * Binds the novel_item_details_booklist_layout resource to its ConstraintLayout root and five
 * child views: a CustomAvatarView and four TextViews. Callers either use one of the two inflate
 * overloads or pass an already inflated root to bind. Every path ends in bind, which looks up the
 * ids in order and constructs the holder only when all five exist.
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

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulenovel.R;

public final class NovelItemDetailsBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final TextView booklistCountTv;

  @NonNull
  public final TextView booklistIntroTv;

  @NonNull
  public final TextView booklistNameTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private NovelItemDetailsBooklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCav, @NonNull TextView booklistCountTv,
      @NonNull TextView booklistIntroTv, @NonNull TextView booklistNameTv,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.avatarCav = avatarCav;
    this.booklistCountTv = booklistCountTv;
    this.booklistIntroTv = booklistIntroTv;
    this.booklistNameTv = booklistNameTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, while attaching is left to addView so
   * that bind receives the layout root, not parent. Passing attachToParent as true needs a
   * non-null parent.
   */
  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_details_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.booklist_count_tv;
      TextView booklistCountTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistCountTv == null) {
        break missingId;
      }

      id = R.id.booklist_intro_tv;
      TextView booklistIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistIntroTv == null) {
        break missingId;
      }

      id = R.id.booklist_name_tv;
      TextView booklistNameTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistNameTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      return new NovelItemDetailsBooklistLayoutBinding((ConstraintLayout) rootView, avatarCav,
          booklistCountTv, booklistIntroTv, booklistNameTv, moreTv);
    }
    // Builds the message from the full resource name, so the absent view can be identified without
    // its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
