/*
 * Wraps novel_header_to_novel and holds author, name and "to" text views plus a cover
 * ImageFilterView under a ConstraintLayout root. It matches NovelHeaderToChapterBinding except
 * that there is no chapter_tv and novel_author_tv is checked first. inflate feeds the fresh root
 * into bind. bind builds the holder only when all four children resolve, and otherwise throws with
 * the first missing id's name.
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

public final class NovelHeaderToNovelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed by the ConstraintLayout cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView novelAuthorText;

  @NonNull
  public final ImageFilterView novelCoverImage;

  @NonNull
  public final TextView novelNameText;

  @NonNull
  public final TextView novelToText;

  private NovelHeaderToNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView novelAuthorText, @NonNull ImageFilterView novelCoverImage,
      @NonNull TextView novelNameText, @NonNull TextView novelToText) {
    this.rootView = rootView;
    this.novelAuthorText = novelAuthorText;
    this.novelCoverImage = novelCoverImage;
    this.novelNameText = novelNameText;
    this.novelToText = novelToText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the layout root, not the parent, is returned. The
    // parent only provides layout params for that root.
    View root = inflater.inflate(R.layout.novel_header_to_novel, parent, false);
    // Only valid with a non-null parent, since addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToNovelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run author, cover, name, then "to", and the first null leaves the block. For
    // example, if novel_name_tv and novel_to_tv are both missing, only novel_name_tv is reported.
    missingId: {
      id = R.id.novel_author_tv;
      TextView novelAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorText == null) {
        break missingId;
      }

      id = R.id.novel_cover_iv;
      ImageFilterView novelCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverImage == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameText = ViewBindings.findChildViewById(rootView, id);
      if (novelNameText == null) {
        break missingId;
      }

      id = R.id.novel_to_tv;
      TextView novelToText = ViewBindings.findChildViewById(rootView, id);
      if (novelToText == null) {
        break missingId;
      }

      // All four views exist at this point. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException.
      return new NovelHeaderToNovelBinding((ConstraintLayout) rootView, novelAuthorText,
          novelCoverImage, novelNameText, novelToText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
