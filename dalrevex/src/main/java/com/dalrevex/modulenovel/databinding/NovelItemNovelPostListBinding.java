/*
 * Gives typed access to the post-list item layout: its ConstraintLayout root and eleven named
 * child views, from the audio player and chapter name to the reply area and time text. Both
 * inflate methods create the view and then pass it to bind. A view that is already inflated can go
 * to bind directly. bind looks up every child by id in a fixed order and builds the binding only
 * when all of them are found. Every field is final, so a binding keeps pointing at the views it
 * found at bind time.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;

public final class NovelItemNovelPostListBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached only through getRoot, while each child is a
   * public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayItemView audioPlayView;

  @NonNull
  public final TextView chapterNameText;

  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageView;

  @NonNull
  public final TextView likeNumberText;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final FormatContentView replyContentView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNumberText;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * actually found.
   */
  private NovelItemNovelPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayItemView audioPlayView, @NonNull TextView chapterNameText,
      @NonNull FormatContentView contentView, @NonNull View dividerView,
      @NonNull GrideImageView imageView, @NonNull TextView likeNumberText,
      @NonNull ImageButton moreButton, @NonNull FormatContentView replyContentView,
      @NonNull LinearLayout replyLayout, @NonNull TextView replyNumberText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.chapterNameText = chapterNameText;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.likeNumberText = likeNumberText;
    this.moreButton = moreButton;
    this.replyContentView = replyContentView;
    this.replyLayout = replyLayout;
    this.replyNumberText = replyNumberText;
    this.timeText = timeText;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use layout-specific methods without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the root's layout parameters from the XML, so use
   * the three-argument form when a parent is at hand.
   */
  @NonNull
  public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters and always inflates detached;
   * attachment, when asked for, is done afterwards by addView. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_novel_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are checked by bind whether or not the view was attached.
    return bind(root);
  }

  /**
   * Looks up the children in the order they are written below and stops at the first one that is
   * absent. For example, if both reply_ll and time_tv are missing, only reply_ll is reported,
   * because it is looked up first.
   */
  @NonNull
  public static NovelItemNovelPostListBinding bind(@NonNull View rootView) {
    // On a missing child, id keeps its resource id for the error below.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. A complete
    // set returns from inside the block, so control reaches the code after it only when a view was
    // missing.
    missingId: {
      id = R.id.audio_apiv;
      AudioPlayItemView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameText = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameText == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberText == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyContentView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentView == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the children were found.
      return new NovelItemNovelPostListBinding((ConstraintLayout) rootView, audioPlayView,
          chapterNameText, contentView, dividerView, imageView, likeNumberText, moreButton,
          replyContentView, replyLayout, replyNumberText, timeText);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
