/*
 * Binds one search recommendation row from home_item_search_recommend, exposing its cover image
 * and title text. inflate creates the row and passes its root to bind. bind finds both children
 * below a LinearLayout root or throws, so neither field is ever null.
 */
package com.dalrevex.modulehome.databinding;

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

import com.dalrevex.modulehome.R;

public final class HomeItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView titleTv;

  private HomeItemSearchRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so bind receives the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_item_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSearchRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If cover_ifv is absent the title is never looked up, and id stays at the cover's ID for the
    // error.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new HomeItemSearchRecommendBinding((LinearLayout) rootView, coverIfv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
