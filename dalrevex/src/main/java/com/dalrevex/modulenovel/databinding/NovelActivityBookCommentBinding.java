/*
 * Binds the book comment layout, whose root is a SkinCoordinatorLayout, to typed fields for twelve
 * child views plus container, which is the root itself. inflate builds the tree from the layout
 * resource without letting the inflater attach it, optionally adds it to a parent, then hands the
 * root to bind. bind resolves each id in turn and either returns a fully populated instance or
 * throws, naming the first missing id.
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

public final class NovelActivityBookCommentBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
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

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final ViewPager2 viewpager2;

  private NovelActivityBookCommentBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CommonTitleBarView barView, @NonNull ImageView bgIv,
      @NonNull SkinCoordinatorLayout container, @NonNull ImageFilterView coverIfv,
      @NonNull FloatingActionButton fabAdd, @NonNull ConstraintLayout headerCl,
      @NonNull ImageView palyIv, @NonNull CommonMagicIndicator tab, @NonNull TextView titleTv,
      @NonNull TextView typeTv, @NonNull TextView updateTv, @NonNull ViewPager2 viewpager2) {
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
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.updateTv = updateTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attach, so the caller must add getRoot to a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, since attaching inside inflate would
    // make it return the parent; here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.novel_activity_book_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any required id is absent, and
   * throws ClassCastException if the root is not a SkinCoordinatorLayout. Lookups use
   * ViewBindings.findChildViewById, which searches the root's children rather than matching the
   * root itself.
   */
  @NonNull
  public static NovelActivityBookCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the code after the block reports exactly that id; only a full pass reaches the
    // return inside.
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

      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // before cover_ifv and later ids are checked. That exception then takes precedence over any
      // missing view after this point.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      return new NovelActivityBookCommentBinding((SkinCoordinatorLayout) rootView, abl, barView,
          bgIv, container, coverIfv, fabAdd, headerCl, palyIv, tab, titleTv, typeTv, updateTv,
          viewpager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tab
    // view, for example, is reported by that full name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
