/*
 * Binds novel_header_to_chapter: a ConstraintLayout root holding a chapter text, author, name and
 * "to" texts, and a cover ImageFilterView. Control runs from either inflate overload into bind, or
 * straight into bind with an existing root. bind fills five locals in a fixed order and hands them
 * to the private constructor only when none is null. Otherwise it stops at the first gap and
 * throws an exception carrying that view's resource name.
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

public final class NovelHeaderToChapterBinding implements ViewBinding {
  /**
   * Private root reference; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView novelAuthorText;

  @NonNull
  public final ImageFilterView novelCoverImage;

  @NonNull
  public final TextView novelNameText;

  @NonNull
  public final TextView novelToText;

  private NovelHeaderToChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterText, @NonNull TextView novelAuthorText,
      @NonNull ImageFilterView novelCoverImage, @NonNull TextView novelNameText,
      @NonNull TextView novelToText) {
    this.rootView = rootView;
    this.chapterText = chapterText;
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
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the root is left for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which is what bind
    // expects. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.novel_header_to_chapter, parent, false);
    // Attaching is a separate step after inflation, and it requires a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToChapterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup share one error path. The id set just before the
    // failing lookup is the one reported. For example, with chapter_tv and novel_author_tv present
    // but novel_cover_iv absent, the message names novel_cover_iv and the last two views are never
    // checked.
    missingId: {
      id = R.id.chapter_tv;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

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

      // Reached only after all five lookups returned views. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new NovelHeaderToChapterBinding((ConstraintLayout) rootView, chapterText,
          novelAuthorText, novelCoverImage, novelNameText, novelToText);
    }
    // The numeric id is mapped to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
