/*
 * Binds the recommended-rank item: a RelativeLayout root with a cover image, a rank number, an
 * author and a name. Both inflate methods create the view and call bind. bind looks up the four
 * children by id in order and either builds the binding or throws, naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemRecRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final TextView rankIndexText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView nameText;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private NovelItemRecRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView coverView, @NonNull TextView rankIndexText,
      @NonNull TextView authorText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.rankIndexText = rankIndexText;
    this.authorText = authorText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only; it must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rec_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run cover_ifv, rank_index_tv, tv_author, tv_name. For example, with rank_index_tv
   * and tv_name both absent, only rank_index_tv is reported.
   */
  @NonNull
  public static NovelItemRecRankBinding bind(@NonNull View rootView) {
    // On a missing child, id keeps its resource id for the error below.
    int id;
    // Each null result breaks out of this labeled block to the error code after it, and all four
    // found means an early return.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexText == null) {
        break missingId;
      }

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

      // Unlike the other list items, this root is cast to RelativeLayout, so changing the layout's
      // root type throws ClassCastException here.
      return new NovelItemRecRankBinding((RelativeLayout) rootView, coverView, rankIndexText,
          authorText, nameText);
    }
    // The missing id is turned into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
