/*
 * Binds one search recommendation row from home_item_search_recommend_lh, which has a cover image
 * plus separate index and info texts. inflate passes the new row to bind, and bind locates the
 * three children before it creates the binding. Like the plain search row, it is built on a
 * LinearLayout root, but it carries indexTv and infoTv instead of a single title.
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

public final class HomeItemSearchRecommendLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView infoTv;

  private HomeItemSearchRecommendLhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView indexTv, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.indexTv = indexTv;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSearchRecommendLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSearchRecommendLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. With attachToParent true the row is added afterwards,
    // and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.home_item_search_recommend_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSearchRecommendLhBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The lookups go cover, index, info. For example, a row that lacks only info_tv passes the
    // first two checks and reports info_tv.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new HomeItemSearchRecommendLhBinding((LinearLayout) rootView, coverIfv, indexTv,
          infoTv);
    }
    // The resource name, rather than the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
