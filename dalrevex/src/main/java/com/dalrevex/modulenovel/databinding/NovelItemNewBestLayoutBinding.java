/*
 * Binds the novel_item_new_best_layout tree, whose root is a LinearLayout, to one ImageFilterView
 * and five TextViews. inflate produces the root and passes it to bind. bind looks up the six
 * children by id in order and, when all exist, wraps them with the root; otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemNewBestLayoutBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it receives, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageFilterView posterView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView novelText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private NovelItemNewBestLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageFilterView posterView, @NonNull TextView descText, @NonNull TextView novelText,
      @NonNull TextView subText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootLayout = rootLayout;
    this.posterView = posterView;
    this.descText = descText;
    this.novelText = novelText;
    this.subText = subText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is attached to parent only when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.novel_item_new_best_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so later ids are not searched once one is missing.
   */
  @NonNull
  public static NovelItemNewBestLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so after a break id names the view that was
      // absent.
      id = R.ViewId.iv_poster;
      ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.ViewId.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewId.tv_novel;
      TextView novelText = ViewBindings.findChildViewById(rootView, id);
      if (novelText == null) {
        break missingId;
      }

      id = R.ViewId.tv_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast is the last check, so a different root type gives ClassCastException rather
      // than the missing-view error.
      return new NovelItemNewBestLayoutBinding((LinearLayout) rootView, posterView, descText,
          novelText, subText, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
