/*
 * Exposes the views of the novel_rec_carousel_layout_lh layout as typed final fields: author,
 * header, info, more, title and type text views, an avatar image, a HorizontalRecyclverView, and
 * the root again as container. The two inflate overloads and bind form one path. The layout is
 * inflated, then bind resolves eight children in a fixed order, casting the root to
 * ConstraintLayout partway. It either returns a binding or throws, naming the first missing id.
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
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecCarouselLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * Holds the root ConstraintLayout a second time; bind assigns the root itself, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up last in bind, under the id type_tv.
   */
  @NonNull
  public final TextView typeTv;

  private NovelRecCarouselLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
      @NonNull ConstraintLayout container, @NonNull TextView headerTitleTv,
      @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarIfv = avatarIfv;
    this.container = container;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so this call returns the layout root, not parent; parent
    // only supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.novel_rec_carousel_layout_lh, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // A break here leaves id pointing at the first view that was not found, and no later view is
    // searched.
    missingId: {
      id = R.ViewId.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewId.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      // Because this cast runs before the remaining lookups, a root of another type throws
      // ClassCastException instead of a missing-view error for any later id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewId.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.ViewId.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.ViewId.rv;
      HorizontalRecyclverView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewId.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      // Example: if only type_tv is absent, the seven earlier lookups succeed, this break runs
      // with id equal to R.ViewId.type_tv, and the exception names type_tv.
      if (typeTv == null) {
        break missingId;
      }

      return new NovelRecCarouselLayoutLhBinding((ConstraintLayout) rootView, authorTv, avatarIfv,
          container, headerTitleTv, infoTv, moreTv, recyclerView, titleTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
