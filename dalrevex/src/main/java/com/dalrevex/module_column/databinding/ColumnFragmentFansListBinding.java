/*
 * Gives typed access to the fans list layout column_fragment_fans_list, rooted in a
 * SkinCoordinatorLayout that holds an app bar, a SmartRecyclerView and three parallel groups of
 * avatar frame, level view and name text. The inflate overloads build the tree and defer to bind,
 * which looks up all thirteen child views in a fixed order. The binding is constructed only when
 * every one of them is present. If any lookup returns null, bind stops at that view and throws
 * NullPointerException naming its resource.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentFansListBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final SmartRecyclerView fansSrv;

  @NonNull
  public final ConstraintLayout fansTitleCl;

  /**
   * First of three matching groups (first, second, third) of avatar, level and name views. The
   * third group mixes the prefixes third and three, so code reaching those views must use these
   * exact field names.
   */
  @NonNull
  public final AvatarFrameView firstAvatarFrame;

  @NonNull
  public final CustomLevelView firstLevelNlv;

  @NonNull
  public final TextView firstNameExpTv;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final AvatarFrameView secondAvatarFrame;

  @NonNull
  public final CustomLevelView secondLevelNlv;

  @NonNull
  public final TextView secondNameExpTv;

  @NonNull
  public final AvatarFrameView thirdAvatarFrame;

  @NonNull
  public final CustomLevelView threeLevelNlv;

  @NonNull
  public final TextView threeNameExpTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ColumnFragmentFansListBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull SmartRecyclerView fansSrv,
      @NonNull ConstraintLayout fansTitleCl, @NonNull AvatarFrameView firstAvatarFrame,
      @NonNull CustomLevelView firstLevelNlv, @NonNull TextView firstNameExpTv,
      @NonNull ConstraintLayout headerCl, @NonNull AvatarFrameView secondAvatarFrame,
      @NonNull CustomLevelView secondLevelNlv, @NonNull TextView secondNameExpTv,
      @NonNull AvatarFrameView thirdAvatarFrame, @NonNull CustomLevelView threeLevelNlv,
      @NonNull TextView threeNameExpTv) {
    this.rootView = rootView;
    this.abl = abl;
    this.fansSrv = fansSrv;
    this.fansTitleCl = fansTitleCl;
    this.firstAvatarFrame = firstAvatarFrame;
    this.firstLevelNlv = firstLevelNlv;
    this.firstNameExpTv = firstNameExpTv;
    this.headerCl = headerCl;
    this.secondAvatarFrame = secondAvatarFrame;
    this.secondLevelNlv = secondLevelNlv;
    this.secondNameExpTv = secondNameExpTv;
    this.thirdAvatarFrame = thirdAvatarFrame;
    this.threeLevelNlv = threeLevelNlv;
    this.threeNameExpTv = threeNameExpTv;
  }

  /**
   * Returns the layout root typed as SkinCoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent, so the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only to resolve the root's layout params. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.column_fragment_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentFansListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. The first null breaks out with
    // id still set to that view's identifier, so a layout missing both fans_srv and header_cl
    // reports only fans_srv.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.fans_srv;
      SmartRecyclerView fansSrv = ViewBindings.findChildViewById(rootView, id);
      if (fansSrv == null) {
        break missingId;
      }

      id = R.id.fans_title_cl;
      ConstraintLayout fansTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleCl == null) {
        break missingId;
      }

      id = R.id.first_avatar_frame;
      AvatarFrameView firstAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarFrame == null) {
        break missingId;
      }

      id = R.id.first_level_nlv;
      CustomLevelView firstLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelNlv == null) {
        break missingId;
      }

      id = R.id.first_name_exp_tv;
      TextView firstNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameExpTv == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.second_avatar_frame;
      AvatarFrameView secondAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarFrame == null) {
        break missingId;
      }

      id = R.id.second_level_nlv;
      CustomLevelView secondLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelNlv == null) {
        break missingId;
      }

      id = R.id.second_name_exp_tv;
      TextView secondNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameExpTv == null) {
        break missingId;
      }

      id = R.id.third_avatar_frame;
      AvatarFrameView thirdAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatarFrame == null) {
        break missingId;
      }

      id = R.id.three_level_nlv;
      CustomLevelView threeLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelNlv == null) {
        break missingId;
      }

      id = R.id.three_name_exp_tv;
      TextView threeNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameExpTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a SkinCoordinatorLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ColumnFragmentFansListBinding((SkinCoordinatorLayout) rootView, abl, fansSrv,
          fansTitleCl, firstAvatarFrame, firstLevelNlv, firstNameExpTv, headerCl, secondAvatarFrame,
          secondLevelNlv, secondNameExpTv, thirdAvatarFrame, threeLevelNlv, threeNameExpTv);
    }
    // Only reached by a break, so id always holds the identifier of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
