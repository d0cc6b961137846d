/*
 * Gives typed access to the twenty-five child views of the my_fragment_mian_xr layout, whose root
 * is a ConstraintLayout. The children are six ImageButtons, nine TextViews, three nested layouts,
 * two SkinRecyclerViews, an ADBannerView, an AvatarFrameView, a SwipeRefreshLayout and two plain
 * background views. Inflating and binding an existing view share one path through bind, which
 * resolves the ids one after another and builds the holder only after all of them are found. The
 * first absent id stops the process with a NullPointerException carrying its resource name, so a
 * caller never receives a partly filled binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentMianXrBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowText;

  @NonNull
  public final AvatarFrameView avatarFrame;

  /**
   * A ConstraintLayout found among the descendants of the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final TextView bookGoldText;

  @NonNull
  public final SkinRecyclerView bottomRecycler;

  @NonNull
  public final ImageButton dateButton;

  @NonNull
  public final ImageButton editAvatarButton;

  @NonNull
  public final SkinRecyclerView headerRecycler;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final LinearLayout userLevelTitleLayout;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final ImageButton messageButton;

  @NonNull
  public final TextView monthTicketText;

  @NonNull
  public final TextView nameApplyingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView recommendTicketText;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final ImageButton settingButton;

  /**
   * Found under the id srl, not under a name matching the field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * titleBgView and whiteBgView are typed as plain View, so any view class declared under title_bg
   * or white_bg satisfies the lookup.
   */
  @NonNull
  public final View titleBgView;

  @NonNull
  public final ImageButton toRechargeButton;

  @NonNull
  public final TextView userLevelTitleText;

  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final View whiteBgView;

  /**
   * Parameters are positional and many share a type. Swapping two TextView or ImageButton
   * arguments in the call from bind would still compile and bind the wrong views.
   */
  private MyFragmentMianXrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull TextView arrowText,
      @NonNull AvatarFrameView avatarFrame, @NonNull ConstraintLayout barLayout,
      @NonNull TextView bookGoldText, @NonNull SkinRecyclerView bottomRecycler,
      @NonNull ImageButton dateButton, @NonNull ImageButton editAvatarButton,
      @NonNull SkinRecyclerView headerRecycler, @NonNull FrameLayout headLayout,
      @NonNull LinearLayout userLevelTitleLayout, @NonNull TextView messageCountText,
      @NonNull ImageButton messageButton, @NonNull TextView monthTicketText,
      @NonNull TextView nameApplyingText, @NonNull TextView nameText,
      @NonNull TextView recommendTicketText, @NonNull ImageButton scanButton,
      @NonNull ImageButton settingButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View titleBgView, @NonNull ImageButton toRechargeButton,
      @NonNull TextView userLevelTitleText, @NonNull TextView userLevelText,
      @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.arrowText = arrowText;
    this.avatarFrame = avatarFrame;
    this.barLayout = barLayout;
    this.bookGoldText = bookGoldText;
    this.bottomRecycler = bottomRecycler;
    this.dateButton = dateButton;
    this.editAvatarButton = editAvatarButton;
    this.headerRecycler = headerRecycler;
    this.headLayout = headLayout;
    this.userLevelTitleLayout = userLevelTitleLayout;
    this.messageCountText = messageCountText;
    this.messageButton = messageButton;
    this.monthTicketText = monthTicketText;
    this.nameApplyingText = nameApplyingText;
    this.nameText = nameText;
    this.recommendTicketText = recommendTicketText;
    this.scanButton = scanButton;
    this.settingButton = settingButton;
    this.refreshLayout = refreshLayout;
    this.titleBgView = titleBgView;
    this.toRechargeButton = toRechargeButton;
    this.userLevelTitleText = userLevelTitleText;
    this.userLevelText = userLevelText;
    this.whiteBgView = whiteBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static MyFragmentMianXrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianXrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only informs the root's layout parameters here. Attaching
    // happens after inflation through addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.my_fragment_mian_xr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentMianXrBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first and then searches, so that on a break the id left in place
    // is the one that failed.
    missingId: {
      id = R.id.ad_banner;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The generic result is cast to the declared type at assignment.
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.arrow_tv;
      TextView arrowText = ViewBindings.findChildViewById(rootView, id);
      if (arrowText == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The id avatar is read as an AvatarFrameView; a view under that id that is not an
      // AvatarFrameView throws ClassCastException here.
      AvatarFrameView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.bar_cl;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.book_gold_tv;
      TextView bookGoldText = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldText == null) {
        break missingId;
      }

      id = R.id.bottom_rv;
      // Both recycler ids, bottom_rv here and header_rv below, must resolve to SkinRecyclerView or
      // a subclass.
      SkinRecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.date_ibtn;
      ImageButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.edit_avatar_ibtn;
      ImageButton editAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarButton == null) {
        break missingId;
      }

      id = R.id.header_rv;
      SkinRecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.layout_user_level_title;
      // Each of the three nested containers, bar_cl, layout_head and layout_user_level_title, is
      // required like any leaf view. Removing one from the layout makes bind throw.
      LinearLayout userLevelTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleLayout == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.month_ticket_tv;
      TextView monthTicketText = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketText == null) {
        break missingId;
      }

      id = R.id.name_applying_tv;
      TextView nameApplyingText = ViewBindings.findChildViewById(rootView, id);
      if (nameApplyingText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recommend_ticket_tv;
      TextView recommendTicketText = ViewBindings.findChildViewById(rootView, id);
      if (recommendTicketText == null) {
        break missingId;
      }

      id = R.id.scan_ibtn;
      ImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.setting_ibtn;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      // The id to_recharge_tv is read as an ImageButton, so the layout must declare that view as
      // an ImageButton or a subclass.
      ImageButton toRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeButton == null) {
        break missingId;
      }

      id = R.id.user_level_title_tv;
      TextView userLevelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleText == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      id = R.id.white_bg;
      // whiteBgView is the last lookup, so a missing white_bg is reported only after all
      // twenty-four earlier ids have resolved.
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires the
      // layout root to be a ConstraintLayout.
      return new MyFragmentMianXrBinding((ConstraintLayout) rootView, adBanner, arrowText,
          avatarFrame, barLayout, bookGoldText, bottomRecycler, dateButton, editAvatarButton,
          headerRecycler, headLayout, userLevelTitleLayout, messageCountText, messageButton,
          monthTicketText, nameApplyingText, nameText, recommendTicketText, scanButton,
          settingButton, refreshLayout, titleBgView, toRechargeButton, userLevelTitleText,
          userLevelText, whiteBgView);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
