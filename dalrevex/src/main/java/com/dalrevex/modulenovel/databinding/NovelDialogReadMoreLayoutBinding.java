/*
 * Binds the novel_dialog_read_more_layout layout, exposing three text views, an ImageFilterView
 * cover, a plain View, a RecyclerView and the root. inflate builds the tree and calls bind. bind
 * resolves each child id in order and only then constructs the binding, so no field is ever null.
 * readMoreLl is not searched for but taken from the root, so it and getRoot() refer to the same
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogReadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView detailsTv;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout readMoreLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private NovelDialogReadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverIfv, @NonNull TextView detailsTv,
      @NonNull View lineView, @NonNull LinearLayout readMoreLl, @NonNull RecyclerView rv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.detailsTv = detailsTv;
    this.lineView = lineView;
    this.readMoreLl = readMoreLl;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here. When attachToParent is
    // true, the next step adds it by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.novel_dialog_read_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewId.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewId.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.ViewId.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      // line_view only needs to exist; any View subclass satisfies this lookup.
      id = R.ViewId.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // This casts the root itself, after the first four children have been found. A root that is
      // not a LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout readMoreLl = (LinearLayout) rootView;

      id = R.ViewId.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as readMoreLl.
      return new NovelDialogReadMoreLayoutBinding((LinearLayout) rootView, authorTv, coverIfv,
          detailsTv, lineView, readMoreLl, rv, titleTv);
    }
    // id names the first failed lookup. For example, it is rv when the four views checked before
    // it exist but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
