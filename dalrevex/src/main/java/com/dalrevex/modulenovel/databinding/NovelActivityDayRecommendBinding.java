/*
 * Binds the novel_activity_day_recommend layout, whose root is a LinearLayoutCompat, to twelve
 * required child views. inflate creates the tree and calls bind. bind looks up each id under the
 * root in a fixed order and either builds the binding with all twelve non-null references or
 * throws a NullPointerException naming the first id not found. The children include a title bar,
 * an ImageFilterView, several TextViews, a Button, a QMUIConstraintLayout, a NovelTagView and a
 * CardView. The binding only holds these views and sets no content on them.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

/**
 * All fields are final and assigned once in the private constructor, so a binding always reflects
 * the view tree it was bound from.
 */
public final class NovelActivityDayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Typed as plain View, so the lookup needs no specific widget class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button itemAddshelfBtn;

  @NonNull
  public final TextView itemAuthorNumberTv;

  @NonNull
  public final ImageFilterView itemCoverIv;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemReadTv;

  @NonNull
  public final QMUIConstraintLayout novelCl;

  @NonNull
  public final NovelTagView novelTagNtv;

  @NonNull
  public final TextView reviewsContentTv;

  @NonNull
  public final CardView reviewsCv;

  /**
   * Parameter order matches the order in which bind finds the views, from barView to reviewsCv.
   */
  private NovelActivityDayRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleBarView barView, @NonNull View bottomLine,
      @NonNull Button itemAddshelfBtn, @NonNull TextView itemAuthorNumberTv,
      @NonNull ImageFilterView itemCoverIv, @NonNull TextView itemDescTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemReadTv,
      @NonNull QMUIConstraintLayout novelCl, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView reviewsContentTv, @NonNull CardView reviewsCv) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLine = bottomLine;
    this.itemAddshelfBtn = itemAddshelfBtn;
    this.itemAuthorNumberTv = itemAuthorNumberTv;
    this.itemCoverIv = itemCoverIv;
    this.itemDescTv = itemDescTv;
    this.itemNameTv = itemNameTv;
    this.itemReadTv = itemReadTv;
    this.novelCl = novelCl;
    this.novelTagNtv = novelTagNtv;
    this.reviewsContentTv = reviewsContentTv;
    this.reviewsCv = reviewsCv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to produce the root's layout params. Attachment goes through
   * addView so that the return value stays the root. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_day_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run one after another, and each one reassigns id before searching, so at a
   * break id names exactly the failing view. Example: if only reviews_cv is absent, the first
   * eleven lookups succeed, their results are dropped, and the message names reviews_cv.
   */
  @NonNull
  public static NovelActivityDayRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.ViewId.item_addshelf_btn;
      Button itemAddshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddshelfBtn == null) {
        break missingId;
      }

      id = R.ViewId.item_author_number_tv;
      TextView itemAuthorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorNumberTv == null) {
        break missingId;
      }

      id = R.ViewId.item_cover_iv;
      ImageFilterView itemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverIv == null) {
        break missingId;
      }

      id = R.ViewId.item_desc_tv;
      TextView itemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.ViewId.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.ViewId.item_read_tv;
      TextView itemReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTv == null) {
        break missingId;
      }

      id = R.ViewId.novel_cl;
      QMUIConstraintLayout novelCl = ViewBindings.findChildViewById(rootView, id);
      if (novelCl == null) {
        break missingId;
      }

      id = R.ViewId.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      id = R.ViewId.reviews_content_tv;
      TextView reviewsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentTv == null) {
        break missingId;
      }

      id = R.ViewId.reviews_cv;
      CardView reviewsCv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. A different root type throws
      // ClassCastException here even after every child was found.
      return new NovelActivityDayRecommendBinding((LinearLayoutCompat) rootView, barView,
          bottomLine, itemAddshelfBtn, itemAuthorNumberTv, itemCoverIv, itemDescTv, itemNameTv,
          itemReadTv, novelCl, novelTagNtv, reviewsContentTv, reviewsCv);
    }
    // getResourceName gives the package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
