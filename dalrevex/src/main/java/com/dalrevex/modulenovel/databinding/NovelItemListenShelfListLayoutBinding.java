/*
 * Binds the novel_item_listen_shelf_list_layout layout to a ConstraintLayout root and seventeen
 * required child views, held in final public fields. Besides the views shared with the other row
 * bindings, it adds a CheckBox, a second ImageView and a SkinQMUIConstraintLayout from the common
 * module. Both inflate overloads create the hierarchy and then delegate to bind. bind resolves
 * each id in a fixed order and builds the binding only when every one is found. The first id that
 * fails ends the search with a NullPointerException that names it, so a layout edit that drops or
 * renames an id fails here, at bind time, rather than later when the view is used.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

public final class NovelItemListenShelfListLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * This CheckBox is the field that this list binding has and the grid binding lacks; it must
   * exist in the layout like every other field, or bind throws.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

  /**
   * Declared as the common module's SkinQMUIConstraintLayout, so the view with id list_bg_qcl must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SkinQMUIConstraintLayout listBgQcl;

  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageView listenIconVertical;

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
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked for null.
   */
  private NovelItemListenShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull CheckBox checkbox, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView gpCover1, @NonNull ImageView gpCover2,
      @NonNull ImageView gpCover3, @NonNull ImageView gpCover4,
      @NonNull SkinQMUIConstraintLayout listBgQcl, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.checkbox = checkbox;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.listBgQcl = listBgQcl;
    this.listenGl = listenGl;
    this.listenIconVertical = listenIconVertical;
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
  public static NovelItemListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attachToRoot stays false
    // so that the call returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_list_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A break from any lookup skips the return below and leaves id set to the id that was being
    // looked for.
    missingId: {
      id = R.ViewId.author_tv;
      // Lookups run in the same order as the constructor's parameters; that order decides which id
      // is reported when more than one is missing.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewId.checkbox;
      // The variable's type fixes the type the view is cast to, so a view with this id that is not
      // a CheckBox fails with ClassCastException rather than returning null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.ViewId.list_bg_qcl;
      SkinQMUIConstraintLayout listBgQcl = ViewBindings.findChildViewById(rootView, id);
      if (listBgQcl == null) {
        break missingId;
      }

      id = R.ViewId.listen_gl;
      GridLayout listenGl = ViewBindings.findChildViewById(rootView, id);
      if (listenGl == null) {
        break missingId;
      }

      id = R.ViewId.listen_icon_vertical;
      ImageView listenIconVertical = ViewBindings.findChildViewById(rootView, id);
      if (listenIconVertical == null) {
        break missingId;
      }

      id = R.ViewId.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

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

      // Only reached after all seventeen views were found; the same root object becomes the
      // binding's root.
      return new NovelItemListenShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          checkbox, coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listBgQcl, listenGl,
          listenIconVertical, moreIbtn, otherTv, readTv, shellTopIv, titleTv, updateTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example the other_tv entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, matching the @NonNull contract on the fields that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
