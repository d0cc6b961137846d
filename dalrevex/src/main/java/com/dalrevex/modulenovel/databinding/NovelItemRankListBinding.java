/*
 * Binds the rank list item layout: a ConstraintLayout root holding a cover image and six text
 * views. Both inflate methods create the view and defer to bind. bind finds each child by id in a
 * fixed order and then either builds the binding or throws, naming the first absent id. The fields
 * are final, so a binding always refers to the views found when it was bound.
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

public final class NovelItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final TextView rankCountText;

  @NonNull
  public final TextView rankIndexText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  /**
   * The constructor is private; bind is the only path, and it passes only views it has found.
   */
  private NovelItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverView, @NonNull TextView rankCountText,
      @NonNull TextView rankIndexText, @NonNull TextView rankTitleText,
      @NonNull TextView authorText, @NonNull TextView nameText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.rankCountText = rankCountText;
    this.rankIndexText = rankIndexText;
    this.rankTitleText = rankTitleText;
    this.authorText = authorText;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, with parent used for layout parameters; when attachToParent is
   * true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from cover_ifv through tv_type. For example, if tv_author and tv_type are both
   * absent, only tv_author is reported, because it is looked up first.
   */
  @NonNull
  public static NovelItemRankListBinding bind(@NonNull View rootView) {
    // On a missing child, id keeps its resource id for the error below.
    int id;
    // A failed lookup breaks out of this block to the error code after it, and only a complete set
    // returns from inside.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.rank_count_tv;
      TextView rankCountText = ViewBindings.findChildViewById(rootView, id);
      if (rankCountText == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexText == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleText == null) {
        break missingId;
      }

      // The ids tv_author, tv_name and tv_type are also looked up by the rec list and rec rank
      // bindings. Each lookup searches only under the view passed in, so the same id in another
      // layout does not clash.
      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new NovelItemRankListBinding((ConstraintLayout) rootView, coverView, rankCountText,
          rankIndexText, rankTitleText, authorText, nameText, typeText);
    }
    // The numeric id becomes a readable name of the form package:id/entry, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
