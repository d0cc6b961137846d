/*
 * Gives typed access to the novel_rec_carousel_layout views: author, info, title, header and more
 * text views, an avatar image, a HorizontalRecyclverView, and the root ConstraintLayout, which is
 * also exposed as container. inflate builds the hierarchy and routes it into bind. bind searches
 * the children in a fixed order and either constructs the binding or throws, naming the first id
 * it could not find.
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

public final class NovelRecCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Found under the id rv.
   */
  @NonNull
  public final HorizontalRecyclverView recyclerView;

  @NonNull
  public final TextView titleTv;

  private NovelRecCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
      @NonNull ConstraintLayout container, @NonNull TextView headerTitleTv,
      @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarIfv = avatarIfv;
    this.container = container;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's root even when parent is given,
    // and parent is used only to derive the root's layout params.
    View root = inflater.inflate(R.layout.novel_rec_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // On a null lookup, the break skips every later step and lands at the resource-name lookup,
    // with id still set to the absent view.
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

      // The root cast sits between the avatar and header lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before header_title_tv, info_tv, more_tv, rv
      // and title_tv are checked.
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
      // A view found under rv that is not a HorizontalRecyclverView causes a ClassCastException at
      // this assignment.
      HorizontalRecyclverView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelRecCarouselLayoutBinding((ConstraintLayout) rootView, authorTv, avatarIfv,
          container, headerTitleTv, infoTv, moreTv, recyclerView, titleTv);
    }
    // For example, a layout lacking title_tv reaches here with id equal to R.ViewId.title_tv, and
    // the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
