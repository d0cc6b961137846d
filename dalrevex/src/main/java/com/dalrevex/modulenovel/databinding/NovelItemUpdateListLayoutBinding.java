/*
 * Holds typed references to the views of the novel_item_update_list_layout resource under a
 * RelativeLayout root: a poster image and text lines for the novel, its author, its type and its
 * newest chapter. Callers either inflate the layout or pass an existing tree to bind. bind
 * resolves the five required children and fails fast with the first missing id.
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

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * <p>Use the {@link #bind} method to bind a new instance of
 * this class to a view hierarchy that already exists.</p>
 *
 * <p>To get the root View from an instance of this class,
 * use {@link #getRoot()}.</p>
 */
public final class NovelItemUpdateListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView newChapterTv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView typeTv;

  private NovelItemUpdateListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivPoster,
      @NonNull TextView newChapterTv, @NonNull TextView tvAuthor, @NonNull TextView tvNovel,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.newChapterTv = newChapterTv;
    this.tvAuthor = tvAuthor;
    this.tvNovel = tvNovel;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below only after
    // inflation, and bind runs on it either way.
    View root = inflater.inflate(R.layout.novel_item_update_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, which breaks out of this block with
    // id still holding that view's id. If new_chapter_tv and tv_author are both absent, only
    // new_chapter_tv is reported.
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.ViewId.new_chapter_tv;
      TextView newChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (newChapterTv == null) {
        break missingId;
      }

      id = R.ViewId.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.ViewId.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.ViewId.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new NovelItemUpdateListLayoutBinding((RelativeLayout) rootView, ivPoster, newChapterTv,
          tvAuthor, tvNovel, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
