/*
 * Binds the layout novel_item_listen_list_layout_lh to six child views under a ConstraintLayout
 * root: four TextViews, an ImageFilterView and a FrameLayout. inflate inflates the layout and
 * calls bind. bind looks up each id in order and returns a binding only if every view exists.
 * Several fields carry names that differ from the ids they are read from, so the id in an error
 * message may not match the field name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenListLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.listen_author_name_tv, not from an id named like this field.
   */
  @NonNull
  public final TextView authorNameTv;

  /**
   * Read from R.id.listen_cover_iv.
   */
  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final TextView listenNameTv;

  @NonNull
  public final TextView listenTypeTv;

  @NonNull
  public final FrameLayout nameFl;

  /**
   * Read from R.id.type_tv, a different id from listen_type_tv, which fills listenTypeTv.
   */
  @NonNull
  public final TextView typeTv;

  private NovelItemListenListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameTv, @NonNull ImageFilterView coverIv,
      @NonNull TextView listenNameTv, @NonNull TextView listenTypeTv, @NonNull FrameLayout nameFl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.coverIv = coverIv;
    this.listenNameTv = listenNameTv;
    this.listenTypeTv = listenTypeTv;
    this.nameFl = nameFl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.novel_item_listen_list_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenListLayoutLhBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the order of the ids, not of the field names. A layout missing both
      // listen_cover_iv and name_fl reports only listen_cover_iv, because the block stops at the
      // first failure.
      id = R.id.listen_author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.listen_type_tv;
      TextView listenTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTypeTv == null) {
        break missingId;
      }

      id = R.id.name_fl;
      FrameLayout nameFl = ViewBindings.findChildViewById(rootView, id);
      if (nameFl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast needs a ConstraintLayout root.
      return new NovelItemListenListLayoutLhBinding((ConstraintLayout) rootView, authorNameTv,
          coverIv, listenNameTv, listenTypeTv, nameFl, typeTv);
    }
    // Builds the message from the resource name of the id held at the time of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
