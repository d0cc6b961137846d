/*
 * Wraps the novel_item_listen_shelf_list_layout_lh layout in a typed object that holds its
 * ConstraintLayout root and fourteen required child views. The field set matches the grid
 * binding's except that it has otherTv in place of newChapterTv, and it has no CheckBox or
 * SkinQMUIConstraintLayout, unlike the other list binding. Control runs from inflate through the
 * LayoutInflater to bind, which checks every id in order before it calls the private constructor.
 * A missing id ends bind with a NullPointerException that carries the id's resource name, and no
 * partly filled binding is ever created.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

public final class NovelItemListenShelfListLayoutLhBinding implements ViewBinding {
  /**
   * The root passed to bind; it is typed as ConstraintLayout because of the cast bind performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  /**
   * The first of four cover ImageViews, each a separate required lookup in bind.
   */
  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageButton moreIbtn;

  /**
   * Stands where the grid binding has newChapterTv; code shared between the two bindings cannot
   * treat these fields as the same one.
   */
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
   * Every view reaching this constructor has passed a null check in bind; nothing here checks
   * again.
   */
  private NovelItemListenShelfListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView gpCover1, @NonNull ImageView gpCover2,
      @NonNull ImageView gpCover3, @NonNull ImageView gpCover4, @NonNull GridLayout listenGl,
      @NonNull ImageButton moreIbtn, @NonNull TextView otherTv, @NonNull TextView readTv,
      @NonNull ImageView shellTopIv, @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.listenGl = listenGl;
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
  public static NovelItemListenShelfListLayoutLhBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; a caller that adds it elsewhere
    // later supplies them then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutLhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the inflater still uses the parent for layout params but
    // returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_list_layout_lh, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before bind, so a missing view is reported only
      // after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutLhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Breaking out of this block is the only path to the error code below; the success path
    // returns from inside it.
    missingId: {
      id = R.ViewId.author_tv;
      // A null result means no view below rootView has this id, and the next line turns that into
      // a break.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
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

      id = R.ViewId.gp_cover_1;
      ImageView gpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover1 == null) {
        break missingId;
      }

      id = R.ViewId.gp_cover_2;
      ImageView gpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover2 == null) {
        break missingId;
      }

      id = R.ViewId.gp_cover_3;
      ImageView gpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover3 == null) {
        break missingId;
      }

      id = R.ViewId.gp_cover_4;
      ImageView gpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover4 == null) {
        break missingId;
      }

      id = R.ViewId.listen_gl;
      GridLayout listenGl = ViewBindings.findChildViewById(rootView, id);
      if (listenGl == null) {
        break missingId;
      }

      id = R.ViewId.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      // other_tv is checked after more_ibtn and before read_tv; moving lookups changes which id
      // gets reported when more than one is missing.
      id = R.ViewId.other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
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

      // All fourteen lookups have succeeded here; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new NovelItemListenShelfListLayoutLhBinding((ConstraintLayout) rootView, authorTv,
          coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listenGl, moreIbtn, otherTv,
          readTv, shellTopIv, titleTv, updateTv);
    }
    // The local reuses the label's name, which compiles because labels and variables have separate
    // namespaces; id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
