/*
 * Holds direct references to the cover image and the author, chapter and name texts of one
 * my_item_red_packet_novel_search row. inflate builds the tree, optionally appends it to a parent,
 * then hands the root to bind. bind searches for each child by id and returns the holder only once
 * all four are found; otherwise it throws, naming the first absent one.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemRedPacketNovelSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final TextView tvNovelAuthor;

  @NonNull
  public final TextView tvNovelChapter;

  @NonNull
  public final TextView tvNovelName;

  private MyItemRedPacketNovelSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNovelCover, @NonNull TextView tvNovelAuthor,
      @NonNull TextView tvNovelChapter, @NonNull TextView tvNovelName) {
    this.rootView = rootView;
    this.ivNovelCover = ivNovelCover;
    this.tvNovelAuthor = tvNovelAuthor;
    this.tvNovelChapter = tvNovelChapter;
    this.tvNovelName = tvNovelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the row is detached and its root gets no
   * parent-specific layout parameters.
   */
  @NonNull
  public static MyItemRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_red_packet_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketNovelSearchBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the error path can report it; the order iv_novel_cover,
    // tv_novel_author, tv_novel_chapter, tv_novel_name decides which view is named when several
    // are missing.
    missingId: {
      id = R.ViewIds.iv_novel_cover;
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.ViewIds.tv_novel_author;
      TextView tvNovelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.tv_novel_chapter;
      TextView tvNovelChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelChapter == null) {
        break missingId;
      }

      id = R.ViewIds.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      // Every child is non-null here; the root itself is cast to ConstraintLayout.
      return new MyItemRedPacketNovelSearchBinding((ConstraintLayout) rootView, ivNovelCover,
          tvNovelAuthor, tvNovelChapter, tvNovelName);
    }
    // If only tv_novel_name is absent, three checks pass and the fourth breaks, so tv_novel_name's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
