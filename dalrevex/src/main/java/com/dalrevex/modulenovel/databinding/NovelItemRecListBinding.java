/*
 * Binds the recommendation list item: a ConstraintLayout root with a cover image and six text
 * views, including the description and state text. Both inflate methods create the view and pass
 * it to bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first absent id. The fields are final and keep pointing at the views found at
 * bind time.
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

public final class NovelItemRecListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final TextView likeTitleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView typeText;

  /**
   * The constructor is private; bind is the only path, and it passes only views it has found.
   */
  private NovelItemRecListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverView, @NonNull TextView likeTitleText,
      @NonNull TextView authorText, @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull TextView stateText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.likeTitleText = likeTitleText;
    this.authorText = authorText;
    this.descText = descText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only consulted for layout parameters during inflation, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run cover_ifv, like_title_tv, tv_author, tv_desc, tv_name, tv_state, tv_type. For
   * example, if tv_desc and tv_state are both absent, only tv_desc is reported.
   */
  @NonNull
  public static NovelItemRecListBinding bind(@NonNull View rootView) {
    // On a missing child, id keeps its resource id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, and only a
    // complete set returns from inside.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (likeTitleText == null) {
        break missingId;
      }

      // The ids tv_author, tv_name and tv_type are shared with the rank list bindings; each lookup
      // searches only under this root.
      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new NovelItemRecListBinding((ConstraintLayout) rootView, coverView, likeTitleText,
          authorText, descText, nameText, stateText, typeText);
    }
    // The id becomes a name of the form package:id/entry, which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
