/*
 * Binds one inflated row layout and hands out typed, non-null references to its fifteen child
 * views and its root ConstraintLayout. Callers either use inflate, which inflates the layout
 * resource and passes the new tree to bind, or call bind on a view they have already inflated.
 * bind looks up every child by id in a fixed order, and only when all of them are found does it
 * call the private constructor. All view fields are final, so a binding stays tied to the one tree
 * it was built from, and getRoot returns that tree's top view.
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

public final class NovelItemYdListenShelfListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout after all lookups succeed,
   * so a root of any other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind refuses
   * to build a binding while any of them is missing.
   */
  @NonNull
  public final TextView authorTv;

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
   * Private, so instances come only from bind, which has already found every argument under the
   * same root.
   */
  private NovelItemYdListenShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView gpCover1, @NonNull ImageView gpCover2,
      @NonNull ImageView gpCover3, @NonNull ImageView gpCover4, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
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

  /**
   * Inflates with no parent, so the root is detached and its layout_ attributes from the layout
   * file are not turned into LayoutParams.
   */
  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself rather than the
    // parent, which is what bind needs. Passing parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.novel_item_yd_listen_shelf_list_layout, parent, false);
    // Attaching is done by hand afterwards, so attachToParent set to true requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup tried last, so after a break it names the view that was
    // not found.
    missingId: {
      id = R.id.author_tv;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when nothing carries the id.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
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

      id = R.id.gp_cover_1;
      ImageView gpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover1 == null) {
        break missingId;
      }

      id = R.id.gp_cover_2;
      ImageView gpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover2 == null) {
        break missingId;
      }

      id = R.id.gp_cover_3;
      ImageView gpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover3 == null) {
        break missingId;
      }

      id = R.id.gp_cover_4;
      ImageView gpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover4 == null) {
        break missingId;
      }

      id = R.id.listen_gl;
      GridLayout listenGl = ViewBindings.findChildViewById(rootView, id);
      if (listenGl == null) {
        break missingId;
      }

      id = R.id.listen_icon_vertical;
      ImageView listenIconVertical = ViewBindings.findChildViewById(rootView, id);
      if (listenIconVertical == null) {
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

      // Reached only when all fifteen lookups returned a view.
      return new NovelItemYdListenShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listenGl, listenIconVertical,
          moreIbtn, otherTv, readTv, shellTopIv, titleTv, updateTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing author_tv is reported
    // with a name ending in :id/author_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    // For example, if both title_tv and update_tv are missing, only title_tv appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
