/*
 * Wraps one inflated shelf grid item whose root is a LinearLayout and hands out typed references
 * to its eleven child views, so callers skip repeated lookups. Both inflate overloads end in bind.
 * bind looks up every required child by id in a fixed order and builds the instance only when all
 * of them are found; otherwise it throws with the resource name of the first id that was not
 * found. The views sit in final fields, so an instance stays tied to the one tree it was bound to,
 * and a new tree needs a new bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemShelfGridLayoutLhBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot; it is typed LinearLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView newChapterTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private so instances come only from bind, which passes views that were all found under the
   * same root.
   */
  private NovelItemShelfGridLayoutLhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView cover1Ifv,
      @NonNull ImageFilterView cover2Ifv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageButton moreIbtn,
      @NonNull TextView newChapterTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.moreIbtn = moreIbtn;
    this.newChapterTv = newChapterTv;
    this.readTv = readTv;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use this overload
   * when the caller attaches or measures the view later.
   */
  @NonNull
  public static NovelItemShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails with a NullPointerException at addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static NovelItemShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent's type, while the branch below does the actual add.
    View root = inflater.inflate(R.layout.novel_item_shelf_grid_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Children are checked in this order: author, first cover, second cover, cover container, cover
   * image, more button, new chapter, read, shell top, title and update. If author_tv and title_tv
   * are both absent, the exception names author_tv, because it is checked first.
   */
  @NonNull
  public static NovelItemShelfGridLayoutLhBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewId.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewId.cover1_ifv;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.ViewId.cover2_ifv;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      id = R.ViewId.cover_cl;
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.ViewId.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.ViewId.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.ViewId.new_chapter_tv;
      TextView newChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (newChapterTv == null) {
        break missingId;
      }

      id = R.ViewId.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.ViewId.shell_top_iv;
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewId.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new NovelItemShelfGridLayoutLhBinding((LinearLayout) rootView, authorTv, cover1Ifv,
          cover2Ifv, coverCl, coverIfv, moreIbtn, newChapterTv, readTv, shellTopIv, titleTv,
          updateTv);
    }
    // getResourceName yields the package:type/entry form, so the message names the id in readable
    // form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
