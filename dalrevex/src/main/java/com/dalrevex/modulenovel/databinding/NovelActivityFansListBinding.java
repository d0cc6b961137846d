/*
 * Gives typed, final references to the views of layout R.layout.novel_activity_fans_list so
 * callers need no id lookups of their own. Either inflate method builds that layout and hands its
 * root to bind. bind looks up twenty child views by id in a fixed order and passes them, with the
 * root, to the private constructor. An instance exists only when every lookup succeeded; otherwise
 * bind throws and returns nothing partial. getRoot then exposes the root SkinCoordinatorLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field is set once and never reassigned.
 */
public final class NovelActivityFansListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete SkinCoordinatorLayout type. bind
   * casts the root to that type, so a layout with a different root type fails there.
   */
  @NonNull
  private final SkinCoordinatorLayout rootView;

  /**
   * Filled from the id named abl, not from an id matching the field name, so a missing-view
   * message for this field names abl.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SmartRecyclerView fansSrv;

  @NonNull
  public final ConstraintLayout fansTitleCl;

  @NonNull
  public final TextView fansTv;

  /**
   * The first, second and third groups each hold an avatar frame, a CustomLevelView and a
   * TextView. Each of the nine views is found by its own id, so one missing member of a group
   * fails the whole bind.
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
  public final View lineView;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final AvatarFrameView secondAvatarFrame;

  @NonNull
  public final CustomLevelView secondLevelNlv;

  @NonNull
  public final TextView secondNameExpTv;

  @NonNull
  public final RelativeLayout svTopRl;

  @NonNull
  public final AvatarFrameView thirdAvatarFrame;

  @NonNull
  public final CustomLevelView threeLevelNlv;

  @NonNull
  public final TextView threeNameExpTv;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final TextView userTv;

  private NovelActivityFansListBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonTitleBarView barView,
      @NonNull SmartRecyclerView fansSrv, @NonNull ConstraintLayout fansTitleCl,
      @NonNull TextView fansTv, @NonNull AvatarFrameView firstAvatarFrame,
      @NonNull CustomLevelView firstLevelNlv, @NonNull TextView firstNameExpTv,
      @NonNull ConstraintLayout headerCl, @NonNull View lineView, @NonNull TextView rankTv,
      @NonNull AvatarFrameView secondAvatarFrame, @NonNull CustomLevelView secondLevelNlv,
      @NonNull TextView secondNameExpTv, @NonNull RelativeLayout svTopRl,
      @NonNull AvatarFrameView thirdAvatarFrame, @NonNull CustomLevelView threeLevelNlv,
      @NonNull TextView threeNameExpTv, @NonNull View titleBgView, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barView = barView;
    this.fansSrv = fansSrv;
    this.fansTitleCl = fansTitleCl;
    this.fansTv = fansTv;
    this.firstAvatarFrame = firstAvatarFrame;
    this.firstLevelNlv = firstLevelNlv;
    this.firstNameExpTv = firstNameExpTv;
    this.headerCl = headerCl;
    this.lineView = lineView;
    this.rankTv = rankTv;
    this.secondAvatarFrame = secondAvatarFrame;
    this.secondLevelNlv = secondLevelNlv;
    this.secondNameExpTv = secondNameExpTv;
    this.svTopRl = svTopRl;
    this.thirdAvatarFrame = thirdAvatarFrame;
    this.threeLevelNlv = threeLevelNlv;
    this.threeNameExpTv = threeNameExpTv;
    this.titleBgView = titleBgView;
    this.userTv = userTv;
  }

  /**
   * Returns the same object bind received, so it is the view to attach or set as content; the
   * child fields all lie beneath it.
   */
  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.novel_activity_fans_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty ids and whose root is a
   * SkinCoordinatorLayout, not only on a freshly inflated one.
   */
  @NonNull
  public static NovelActivityFansListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block is reached only on failure. id still holds the id that failed.
    missingId: {
      id = R.ViewId.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.fans_srv;
      SmartRecyclerView fansSrv = ViewBindings.findChildViewById(rootView, id);
      if (fansSrv == null) {
        break missingId;
      }

      id = R.ViewId.fans_title_cl;
      ConstraintLayout fansTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleCl == null) {
        break missingId;
      }

      id = R.ViewId.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.ViewId.first_avatar_frame;
      AvatarFrameView firstAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarFrame == null) {
        break missingId;
      }

      id = R.ViewId.first_level_nlv;
      CustomLevelView firstLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelNlv == null) {
        break missingId;
      }

      id = R.ViewId.first_name_exp_tv;
      TextView firstNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameExpTv == null) {
        break missingId;
      }

      id = R.ViewId.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.ViewId.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewId.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.ViewId.second_avatar_frame;
      AvatarFrameView secondAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarFrame == null) {
        break missingId;
      }

      id = R.ViewId.second_level_nlv;
      CustomLevelView secondLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelNlv == null) {
        break missingId;
      }

      id = R.ViewId.second_name_exp_tv;
      TextView secondNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameExpTv == null) {
        break missingId;
      }

      id = R.ViewId.sv_top_rl;
      RelativeLayout svTopRl = ViewBindings.findChildViewById(rootView, id);
      if (svTopRl == null) {
        break missingId;
      }

      id = R.ViewId.third_avatar_frame;
      AvatarFrameView thirdAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatarFrame == null) {
        break missingId;
      }

      id = R.ViewId.three_level_nlv;
      CustomLevelView threeLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelNlv == null) {
        break missingId;
      }

      id = R.ViewId.three_name_exp_tv;
      TextView threeNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameExpTv == null) {
        break missingId;
      }

      id = R.ViewId.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.ViewId.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new NovelActivityFansListBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          barView, fansSrv, fansTitleCl, fansTv, firstAvatarFrame, firstLevelNlv, firstNameExpTv,
          headerCl, lineView, rankTv, secondAvatarFrame, secondLevelNlv, secondNameExpTv, svTopRl,
          thirdAvatarFrame, threeLevelNlv, threeNameExpTv, titleBgView, userTv);
    }
    // Example: if the first four lookups succeed and fans_tv is absent, id still holds
    // R.ViewId.fans_tv. The four views found so far are dropped, and getResourceName turns the int
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are never looked up, so fixing one may
    // reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
