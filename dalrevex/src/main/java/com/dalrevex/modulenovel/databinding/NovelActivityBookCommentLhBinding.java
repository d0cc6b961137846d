/*
 * Binds the layout novel_activity_book_comment_lh, rooted at a SkinCoordinatorLayout, to typed
 * fields for fourteen child views plus container, which is the root itself. A caller gets an
 * instance from inflate, which builds the tree, optionally attaches it and delegates to bind, or
 * from bind on a tree it already holds. bind checks the ids one by one in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it; otherwise every field is
 * non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;

public final class NovelActivityBookCommentLhBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final SkinCoordinatorLayout container;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final ImageView palyIv;

  @NonNull
  public final CommonMagicIndicator tab;

  /**
   * Typed only as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBgView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toReadTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The sixteen arguments are stored as given with no checks; bind is relied on to have resolved
   * each one.
   */
  private NovelActivityBookCommentLhBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CommonTitleBarView barView, @NonNull ImageView bgIv,
      @NonNull SkinCoordinatorLayout container, @NonNull ImageFilterView coverIfv,
      @NonNull FloatingActionButton fabAdd, @NonNull ConstraintLayout headerCl,
      @NonNull ImageView palyIv, @NonNull CommonMagicIndicator tab, @NonNull View titleBgView,
      @NonNull TextView titleTv, @NonNull TextView toReadTv, @NonNull TextView typeTv,
      @NonNull TextView updateTv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.barView = barView;
    this.bgIv = bgIv;
    this.container = container;
    this.coverIfv = coverIfv;
    this.fabAdd = fabAdd;
    this.headerCl = headerCl;
    this.palyIv = palyIv;
    this.tab = tab;
    this.titleBgView = titleBgView;
    this.titleTv = titleTv;
    this.toReadTv = toReadTv;
    this.typeTv = typeTv;
    this.updateTv = updateTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    // Returns the same object as container.
    return rootView;
  }

  @NonNull
  public static NovelActivityBookCommentLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the returned root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBookCommentLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. Passing parent
    // still lets the inflater create layout params that match the parent's type.
    View root = inflater.inflate(R.layout.novel_activity_book_comment_lh, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBookCommentLhBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // naming the missing view. For example, a layout lacking to_read_tv leaves id at
    // R.id.to_read_tv, and the message names that entry.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to its layout type. The cast happens
      // mid-sequence, so a root of another type throws ClassCastException before cover_ifv and
      // later ids are checked.
      SkinCoordinatorLayout container = (SkinCoordinatorLayout) rootView;

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.paly_iv;
      ImageView palyIv = ViewBindings.findChildViewById(rootView, id);
      if (palyIv == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonMagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_read_tv;
      TextView toReadTv = ViewBindings.findChildViewById(rootView, id);
      if (toReadTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new NovelActivityBookCommentLhBinding((SkinCoordinatorLayout) rootView, abl, barView,
          bgIv, container, coverIfv, fabAdd, headerCl, palyIv, tab, titleBgView, titleTv, toReadTv,
          typeTv, updateTv, viewpager2);
    }
    // Reached only by a break. This resolves the id to its resource name for the message, and
    // getResourceName itself throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
