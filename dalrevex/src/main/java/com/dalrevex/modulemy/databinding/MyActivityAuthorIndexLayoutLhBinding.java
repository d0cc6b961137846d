/*
 * Holds typed references to the views of the author index layout, so callers reach them as fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated view straight to bind. bind
 * resolves all nineteen child views in a fixed order and passes them with the root to the private
 * constructor, so an instance exists only when every one of them was found. getRoot then returns
 * the top LinearLayout.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

public final class MyActivityAuthorIndexLayoutLhBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view passed to bind, narrowed
   * to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor, so a binding always
   * points at the views of the single hierarchy it was bound to; binding a new hierarchy needs a
   * new instance.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorInfoTv;

  @NonNull
  public final CircleImageView avatarIfv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final LinearLayout honorLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final TextView userHomeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CustomQMUILinearLayout userTitleCl;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private so the only way to build an instance is bind, which makes sure every argument is a
   * non-null view found under rootView and keeps the NonNull annotations true.
   */
  private MyActivityAuthorIndexLayoutLhBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull TextView attentionTv, @NonNull TextView authorInfoTv,
      @NonNull CircleImageView avatarIfv, @NonNull CommonTitleBarView barView,
      @NonNull SkinCoordinatorLayout cl, @NonNull TextView dayTv, @NonNull TextView fansTv,
      @NonNull TextView fontTv, @NonNull LinearLayout honorLl, @NonNull TextView hotTv,
      @NonNull TextView levelTv, @NonNull ImageView medalIv, @NonNull TextView medalTv,
      @NonNull CommonMagicIndicator tabCmi, @NonNull TextView userHomeTv,
      @NonNull TextView userNameTv, @NonNull CustomQMUILinearLayout userTitleCl,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.attentionTv = attentionTv;
    this.authorInfoTv = authorInfoTv;
    this.avatarIfv = avatarIfv;
    this.barView = barView;
    this.cl = cl;
    this.dayTv = dayTv;
    this.fansTv = fansTv;
    this.fontTv = fontTv;
    this.honorLl = honorLl;
    this.hotTv = hotTv;
    this.levelTv = levelTv;
    this.medalIv = medalIv;
    this.medalTv = medalTv;
    this.tabCmi = tabCmi;
    this.userHomeTv = userHomeTv;
    this.userNameTv = userNameTv;
    this.userTitleCl = userTitleCl;
    this.viewpager2 = viewpager2;
  }

  /**
   * Satisfies ViewBinding; the covariant LinearLayout return type lets callers use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with a null parent and no attach, the root gets no layout
   * parameters from a container until something adds it.
   */
  @NonNull
  public static MyActivityAuthorIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * to add the view.
   */
  @NonNull
  public static MyActivityAuthorIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // for the root while leaving attachment to the explicit addView below, so the returned view is
    // the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.my_activity_author_index_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MyActivityAuthorIndexLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it pointing at the
    // missing view; for example, if abl is found but attention_tv is not, the message names
    // attention_tv and the later views are never looked up.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_info_tv;
      TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      CircleImageView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.honor_ll;
      LinearLayout honorLl = ViewBindings.findChildViewById(rootView, id);
      if (honorLl == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medal_tv;
      TextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.user_home_tv;
      TextView userHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_title_cl;
      CustomQMUILinearLayout userTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (userTitleCl == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MyActivityAuthorIndexLayoutLhBinding((LinearLayout) rootView, abl, attentionTv,
          authorInfoTv, avatarIfv, barView, cl, dayTv, fansTv, fontTv, honorLl, hotTv, levelTv,
          medalIv, medalTv, tabCmi, userHomeTv, userNameTv, userTitleCl, viewpager2);
    }
    // Resolving the resource name here, instead of reporting the raw integer, gives a readable ID
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
