/*
 * Binds a variant recommendation list item: a ConstraintLayout root with a cover image and four
 * text views. Both inflate methods create the view and then call bind. bind finds each child by id
 * in order and either builds the binding or throws, naming the first absent id.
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

public final class NovelItemRecListLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView likeTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * The constructor is private; instances come only from bind, after every child was found.
   */
  private NovelItemRecListLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverView, @NonNull TextView infoText,
      @NonNull TextView likeTitleText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.infoText = infoText;
    this.likeTitleText = likeTitleText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecListLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only, and it must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static NovelItemRecListLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rec_list_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run cover_ifv, info_tv, like_title_tv, title_tv, type_tv. For example, if info_tv
   * and type_tv are both missing, info_tv is the one reported.
   */
  @NonNull
  public static NovelItemRecListLhBinding bind(@NonNull View rootView) {
    // On a missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (likeTitleText == null) {
        break missingId;
      }

      // This layout is looked up by title_tv and type_tv, not by the tv_name and tv_type ids of
      // the other list layouts. A view given the other id form here would be reported missing.
      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new NovelItemRecListLhBinding((ConstraintLayout) rootView, coverView, infoText,
          likeTitleText, titleText, typeText);
    }
    // The id is converted to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
