/*
 * Binds the layout novel_item_listen_shelf_grid_layout to thirteen child views under a
 * ConstraintLayout root. They include a nested ConstraintLayout, an ImageFilterView, four numbered
 * ImageViews, a GridLayout, an ImageButton, two further ImageViews and two TextViews. inflate
 * inflates the layout and passes the root to bind. bind resolves all thirteen ids in sequence and
 * constructs the binding only when each is found. The first missing id is reported in a
 * NullPointerException.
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

public final class NovelItemListenShelfGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.cover_cl; a ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  /**
   * gpCover1 to gpCover4 come from ids gp_cover_1 to gp_cover_4 and are checked in that numeric
   * order.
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
  public final TextView infoTv;

  /**
   * Found under R.id.listen_gl; the view under that id must be an android.widget.GridLayout.
   */
  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageView listenIconVertical;

  /**
   * Found under R.id.more_ibtn; the view under that id must be an ImageButton.
   */
  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  /**
   * Parameters follow the order in which bind finds the views; private, so every instance passed
   * all thirteen checks.
   */
  private NovelItemListenShelfGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
      @NonNull ImageView gpCover1, @NonNull ImageView gpCover2, @NonNull ImageView gpCover3,
      @NonNull ImageView gpCover4, @NonNull TextView infoTv, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull ImageView shellTopIv, @NonNull TextView titleTv, @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.infoTv = infoTv;
    this.listenGl = listenGl;
    this.listenIconVertical = listenIconVertical;
    this.moreIbtn = moreIbtn;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, while attaching waits for addView.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each of the thirteen lookups sets id first, so a break leaves the failing id in it. For
      // example, if the first six views are found but info_tv is not, the message names info_tv
      // and listen_gl onward are never looked up.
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

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the root must be a ConstraintLayout or
      // the cast throws.
      return new NovelItemListenShelfGridLayoutBinding((ConstraintLayout) rootView, coverCl,
          coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, infoTv, listenGl, listenIconVertical,
          moreIbtn, shellTopIv, titleTv, updateIv);
    }
    // Resolves the held id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
