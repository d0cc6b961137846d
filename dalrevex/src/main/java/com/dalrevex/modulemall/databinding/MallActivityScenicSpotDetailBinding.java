/*
 * Wraps the scenic-spot detail layout and holds typed references to its CoordinatorLayout root and
 * sixteen views found beneath it, so callers read fields instead of calling findViewById. Both
 * inflate methods build the tree from R.layout.mall_activity_scenic_spot_detail and pass it to
 * bind. bind looks up each child once and only then calls the private constructor. bind can also
 * wrap a tree inflated elsewhere. The fields are final and set only in that constructor, so a
 * binding keeps the views it was built with.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrevex.modulemall.R;
import com.youth.banner.Banner;

public final class MallActivityScenicSpotDetailBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, because bind casts one root view into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under R.id.abl, whose name differs from the field's.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnIntroductory;

  @NonNull
  public final ImageButton btnMine;

  @NonNull
  public final TextView btnPhone;

  /**
   * Not searched for: bind assigns the root view itself, so this field and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvScore;

  private MallActivityScenicSpotDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnCart, @NonNull ImageView btnCopy,
      @NonNull TextView btnIntroductory, @NonNull ImageButton btnMine,
      @NonNull TextView btnPhone, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Banner headerBanner,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivPreview,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvOpenTime, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCart = btnCart;
    this.btnCopy = btnCopy;
    this.btnIntroductory = btnIntroductory;
    this.btnMine = btnMine;
    this.btnPhone = btnPhone;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerBanner = headerBanner;
    this.headerView = headerView;
    this.ivPreview = ivPreview;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from its parent-dependent XML attributes and is
   * not attached anywhere.
   */
  @NonNull
  public static MallActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Checks run in the fixed order below, so if btn_copy and tv_score are both absent, the
    // message names btn_copy.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the descendants of rootView and casts the match to the declared
      // type. A view with this ID but an unrelated class throws ClassCastException instead of
      // breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_introductory;
      TextView btnIntroductory = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroductory == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      ImageButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the six
      // lookups above have passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new MallActivityScenicSpotDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          btnCart, btnCopy, btnIntroductory, btnMine, btnPhone, coordinatorLayout,
          collapsingToolbarLayout, headerBanner, headerView, ivPreview, rvLeft, rvRight, toolbar,
          tvLocation, tvOpenTime, tvScore);
    }
    // getResourceName turns the integer ID into its full resource name for the message. An ID
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
