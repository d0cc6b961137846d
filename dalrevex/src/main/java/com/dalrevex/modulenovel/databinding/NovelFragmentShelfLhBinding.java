/*
 * Binds the novel_fragment_shelf_lh layout, which has a SkinCoordinatorLayout root, to typed
 * fields for eight required views. These are an app bar, a recycler list, an image button and
 * several text views. inflate creates the tree and passes it to bind. bind resolves the views one
 * by one and builds the binding only when all eight exist; otherwise it throws an exception naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentShelfLhBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout fansTitleCl;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView shelfReadDayTv;

  @NonNull
  public final TextView shelfTimeTv;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private NovelFragmentShelfLhBinding(@NonNull SkinCoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView editTv,
      @NonNull LinearLayout fansTitleCl, @NonNull TextView filterTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView shelfReadDayTv,
      @NonNull TextView shelfTimeTv, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.editTv = editTv;
    this.fansTitleCl = fansTitleCl;
    this.filterTv = filterTv;
    this.moreIbtn = moreIbtn;
    this.shelfReadDayTv = shelfReadDayTv;
    this.shelfTimeTv = shelfTimeTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelFragmentShelfLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that attaching is done by the explicit addView below. With
    // attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order. A layout missing both edit_tv and more_ibtn reports only
      // edit_tv, because the block is left at the first null.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fans_title_cl;
      LinearLayout fansTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleCl == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_read_day_tv;
      TextView shelfReadDayTv = ViewBindings.findChildViewById(rootView, id);
      if (shelfReadDayTv == null) {
        break missingId;
      }

      id = R.id.shelf_time_tv;
      TextView shelfTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shelfTimeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The root element must be a SkinCoordinatorLayout for this cast to succeed.
      return new NovelFragmentShelfLhBinding((SkinCoordinatorLayout) rootView, appBarLayout, editTv,
          fansTitleCl, filterTv, moreIbtn, shelfReadDayTv, shelfTimeTv, smartRecyclerView);
    }
    // Turns the stored id into its resource name, such as package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
