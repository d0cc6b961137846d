/*
 * Gives typed access to the views of the my_activity_user_index_layout layout so callers need no
 * id lookups of their own. Both inflate overloads end in bind, and bind can also take a view tree
 * that is already inflated. bind looks up eleven required child views in a fixed order and builds
 * the object only when all of them are found; otherwise it throws. The root view must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

public final class MyActivityUserIndexLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionDescTv;

  @NonNull
  public final TextView authorHomeTv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final FrameLayout userTitleFrame;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor stores its arguments without checking them again.
   */
  private MyActivityUserIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionDescTv,
      @NonNull TextView authorHomeTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull CommonTitleBarView barView, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull TextView medalTv, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull TextView userNameTv, @NonNull FrameLayout userTitleFrame,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attentionDescTv = attentionDescTv;
    this.authorHomeTv = authorHomeTv;
    this.avatarFrameView = avatarFrameView;
    this.barView = barView;
    this.coordinatorLayout = coordinatorLayout;
    this.medalTv = medalTv;
    this.tabIndicator = tabIndicator;
    this.userNameTv = userNameTv;
    this.userTitleFrame = userTitleFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout parameters from any parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the value
    // handed to bind is the layout's own root and not the parent; parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_user_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and the only normal exit is the return
    // at its end, so reaching the code after the block means a required view was absent.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if both cl and tab_cmi
      // were absent, the error would name only cl.
      id = R.ViewIds.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.attention_desc_tv;
      TextView attentionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionDescTv == null) {
        break missingId;
      }

      id = R.ViewIds.author_home_tv;
      TextView authorHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (authorHomeTv == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewIds.cl;
      SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.medal_tv;
      TextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      id = R.ViewIds.tab_cmi;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.ViewIds.user_title_fl;
      FrameLayout userTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (userTitleFrame == null) {
        break missingId;
      }

      id = R.ViewIds.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException even when every child was found.
      return new MyActivityUserIndexLayoutBinding((LinearLayout) rootView, appBarLayout,
          attentionDescTv, authorHomeTv, avatarFrameView, barView, coordinatorLayout, medalTv,
          tabIndicator, userNameTv, userTitleFrame, viewPager);
    }
    // Turns the numeric id into its resource name so the message shows the id as written in the
    // layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
