/*
 * Binds a shelf row layout much like the listen shelf binding above, but with four ImageFilterView
 * covers and without the grid or the vertical icon, giving thirteen typed children under a
 * ConstraintLayout root. inflate inflates the resource detached and passes the new tree to bind.
 * bind finds each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The fields are final, so one binding always refers to one view tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemYdShelfListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because bind reaches the constructor only after
   * each lookup has returned a view.
   */
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ImageFilterView cover3Ifv;

  @NonNull
  public final ImageFilterView cover4Ifv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private NovelItemYdShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView cover1Ifv,
      @NonNull ImageFilterView cover2Ifv, @NonNull ImageFilterView cover3Ifv,
      @NonNull ImageFilterView cover4Ifv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageButton moreIbtn, @NonNull TextView otherTv,
      @NonNull TextView readTv, @NonNull ImageView shellTopIv, @NonNull TextView titleTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.cover3Ifv = cover3Ifv;
    this.cover4Ifv = cover4Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.moreIbtn = moreIbtn;
    this.otherTv = otherTv;
    this.readTv = readTv;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, which bind needs
    // as its search root, even when a parent is given.
    View root = inflater.inflate(R.layout.novel_item_yd_shelf_list_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because the view is added with
    // parent.addView rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.author_tv;
      // The search covers rootView's descendants only, so an id placed on the root itself would
      // not satisfy this lookup.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover1_ifv;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      id = R.id.cover3_ifv;
      ImageFilterView cover3Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover3Ifv == null) {
        break missingId;
      }

      id = R.id.cover4_ifv;
      ImageFilterView cover4Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover4Ifv == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new NovelItemYdShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          cover1Ifv, cover2Ifv, cover3Ifv, cover4Ifv, coverCl, coverIfv, moreIbtn, otherTv, readTv,
          shellTopIv, titleTv, updateTv);
    }
    // Gives the full resource name, for example one ending in :id/cover3_ifv when that view is
    // absent, so the message identifies which layout entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. If author_tv and more_ibtn are both
    // absent, only author_tv is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
