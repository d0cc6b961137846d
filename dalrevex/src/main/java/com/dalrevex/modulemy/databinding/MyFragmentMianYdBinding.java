/*
 * Binds the views of layout my_fragment_mian_yd into one object that holds a typed, final
 * reference to each of its 23 required child views plus the RelativeLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new tree to bind, or
 * hand an already inflated tree straight to bind. bind looks up every id in a fixed order and
 * calls the private constructor only once all of them are found; otherwise it throws, naming the
 * first missing id. After that the object is read-only, and getRoot returns the same root view
 * that was bound.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class MyFragmentMianYdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the bound root to that class, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final ConstraintLayout barCl;

  @NonNull
  public final TextView bookGoldTv;

  @NonNull
  public final SkinRecyclerView bottomRv;

  @NonNull
  public final ImageButton dateIbtn;

  @NonNull
  public final SkinRecyclerView headerRv;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final TextView monthTicketTv;

  @NonNull
  public final TextView nameApplyingTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recommendTicketTv;

  @NonNull
  public final ImageButton scanIbtn;

  @NonNull
  public final ImageButton settingIbtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SkinQMUIConstraintLayout titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toRechargeTv;

  /**
   * Declared as plain View, so bind accepts any view class under user_bg_view. Every other field
   * needs its exact class or a subclass in the layout.
   */
  @NonNull
  public final View userBgView;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView userLevelTv;

  /**
   * Private, so instances come only from bind, which passes no null argument. Parameters are
   * positional, and 11 are TextView and 4 are ImageButton. Swapping two of the same type in bind's
   * call still compiles but wires fields to the wrong views, so that call must follow this order.
   */
  private MyFragmentMianYdBinding(@NonNull RelativeLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull SkinRecyclerView headerRv, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull TextView monthTicketTv,
      @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanIbtn,
      @NonNull ImageButton settingIbtn, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SkinQMUIConstraintLayout titleBg, @NonNull TextView titleTv,
      @NonNull TextView toRechargeTv, @NonNull View userBgView, @NonNull TextView userLevelTitleTv,
      @NonNull TextView userLevelTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatarFrameView = avatarFrameView;
    this.barCl = barCl;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateIbtn = dateIbtn;
    this.headerRv = headerRv;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.monthTicketTv = monthTicketTv;
    this.nameApplyingTv = nameApplyingTv;
    this.nameTv = nameTv;
    this.recommendTicketTv = recommendTicketTv;
    this.scanIbtn = scanIbtn;
    this.settingIbtn = settingIbtn;
    this.refreshLayout = refreshLayout;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
    this.userBgView = userBgView;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, because it has no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams for the root
    // from parent without adding it. Attaching is done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_mian_yd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup is assigned to a variable of the field's class. The generic return of
   * findChildViewById is cast on that assignment, so a view of the wrong class throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static MyFragmentMianYdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that just
    // came back null. Lookups after it never run, so when several views are missing only the first
    // in this order is named.
    missingId: {
      id = R.ViewIds.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.ViewIds.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewIds.bar_cl;
      ConstraintLayout barCl = ViewBindings.findChildViewById(rootView, id);
      if (barCl == null) {
        break missingId;
      }

      id = R.ViewIds.book_gold_tv;
      TextView bookGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldTv == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_rv;
      SkinRecyclerView bottomRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomRv == null) {
        break missingId;
      }

      id = R.ViewIds.date_ibtn;
      ImageButton dateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dateIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.header_rv;
      SkinRecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.ViewIds.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.ViewIds.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.month_ticket_tv;
      TextView monthTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketTv == null) {
        break missingId;
      }

      id = R.ViewIds.name_applying_tv;
      TextView nameApplyingTv = ViewBindings.findChildViewById(rootView, id);
      if (nameApplyingTv == null) {
        break missingId;
      }

      id = R.ViewIds.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.ViewIds.recommend_ticket_tv;
      TextView recommendTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTicketTv == null) {
        break missingId;
      }

      id = R.ViewIds.scan_ibtn;
      ImageButton scanIbtn = ViewBindings.findChildViewById(rootView, id);
      if (scanIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.setting_ibtn;
      ImageButton settingIbtn = ViewBindings.findChildViewById(rootView, id);
      if (settingIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.title_bg;
      SkinQMUIConstraintLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewIds.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      id = R.ViewIds.user_bg_view;
      View userBgView = ViewBindings.findChildViewById(rootView, id);
      if (userBgView == null) {
        break missingId;
      }

      id = R.ViewIds.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. Argument order mirrors the
      // constructor's parameter list.
      return new MyFragmentMianYdBinding((RelativeLayout) rootView, adBanner, arrowTv,
          avatarFrameView, barCl, bookGoldTv, bottomRv, dateIbtn, headerRv, messageCountTv,
          messageIbtn, monthTicketTv, nameApplyingTv, nameTv, recommendTicketTv, scanIbtn,
          settingIbtn, refreshLayout, titleBg, titleTv, toRechargeTv, userBgView, userLevelTitleTv,
          userLevelTv);
    }
    // Example: if ad_banner and arrow_tv are found but avatar_frame_view is not, id holds
    // avatar_frame_view's id. getResourceName then yields a name of the form
    // package:id/avatar_frame_view. The local String can reuse the name missingId because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares a throws clause, and a
    // malformed layout surfaces at the first binding call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
