/*
 * Binds the layout my_fragment_mian_lh to typed references for its root RelativeLayout and 24
 * child views. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind; both paths end in bind. bind resolves every child by id and
 * calls the private constructor only when all 24 are found. Otherwise it throws with the resource
 * name of the first id that could not be found, so callers either get a fully populated binding or
 * an exception.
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
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

/**
 * Every reference is final and set exactly once, and the constructor is private, so the only
 * instances are those bind returns after all lookups passed.
 */
public final class MyFragmentMianLhBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to RelativeLayout; getRoot returns this and
   * nothing else.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled only by the private constructor, called from bind after a
   * non-null check, so none of them is null in a built instance.
   */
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
  public final View dividerView;

  @NonNull
  public final SkinRecyclerView headerRv;

  @NonNull
  public final View lineView;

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
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View titleBgView2;

  @NonNull
  public final TextView toRechargeTv;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView walletsTv;

  /**
   * Only assigns; it never checks its arguments, so the non-null guarantee depends on bind and on
   * the constructor staying private.
   */
  private MyFragmentMianLhBinding(@NonNull RelativeLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull View dividerView, @NonNull SkinRecyclerView headerRv, @NonNull View lineView,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanIbtn,
      @NonNull ImageButton settingIbtn, @NonNull SwipeRefreshLayout srl, @NonNull View titleBg,
      @NonNull View titleBgView2, @NonNull TextView toRechargeTv,
      @NonNull TextView userLevelTitleTv, @NonNull TextView walletsTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatarFrameView = avatarFrameView;
    this.barCl = barCl;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateIbtn = dateIbtn;
    this.dividerView = dividerView;
    this.headerRv = headerRv;
    this.lineView = lineView;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.monthTicketTv = monthTicketTv;
    this.nameApplyingTv = nameApplyingTv;
    this.nameTv = nameTv;
    this.recommendTicketTv = recommendTicketTv;
    this.scanIbtn = scanIbtn;
    this.settingIbtn = settingIbtn;
    this.srl = srl;
    this.titleBg = titleBg;
    this.titleBgView2 = titleBgView2;
    this.toRechargeTv = toRechargeTv;
    this.userLevelTitleTv = userLevelTitleTv;
    this.walletsTv = walletsTv;
  }

  /**
   * The return type is RelativeLayout rather than the View declared by ViewBinding, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a parent, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MyFragmentMianLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching; parent serves only to give the root matching
   * layout params. Attaching, when asked, is done afterwards with addView, so attachToParent true
   * with a null parent ends in NullPointerException at that call.
   */
  @NonNull
  public static MyFragmentMianLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fragment_mian_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the optional addView, a layout missing a child is already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one not created by inflate here, such as
   * a fragment's view; the root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static MyFragmentMianLhBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every step writes id before its lookup, so a break leaves id set to the failing id; success
    // returns from inside the block, so the lines after it run only after a break.
    missingId: {
      // Checks follow alphabetical resource-name order, which decides the report when several are
      // missing: with line_view and wallets_tv both absent, only line_view is named.
      id = R.ViewIds.ad_banner;
      // findChildViewById looks among rootView's children and yields null when no view has the id;
      // a match of the wrong class fails the implicit cast here with ClassCastException rather
      // than taking the missing-view path.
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

      id = R.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewIds.header_rv;
      SkinRecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.ViewIds.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.ViewIds.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.ViewIds.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // title_bg_view2 is checked separately from title_bg just above, and the two must have
      // different ids to bind as different fields.
      id = R.ViewIds.title_bg_view2;
      View titleBgView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView2 == null) {
        break missingId;
      }

      id = R.ViewIds.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      id = R.ViewIds.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 24 children were found.
      id = R.ViewIds.wallets_tv;
      TextView walletsTv = ViewBindings.findChildViewById(rootView, id);
      if (walletsTv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a root of the wrong type passes
      // every child lookup and then fails with ClassCastException instead of the missing-view
      // message.
      return new MyFragmentMianLhBinding((RelativeLayout) rootView, adBanner, arrowTv,
          avatarFrameView, barCl, bookGoldTv, bottomRv, dateIbtn, dividerView, headerRv, lineView,
          messageCountTv, messageIbtn, monthTicketTv, nameApplyingTv, nameTv, recommendTicketTv,
          scanIbtn, settingIbtn, srl, titleBg, titleBgView2, toRechargeTv, userLevelTitleTv,
          walletsTv);
    }
    // getResourceName gives "package:type/entry", for example "com.dalrevex.modulemy:id/wallets_tv".
    // It throws Resources.NotFoundException if the id is not in the loaded resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing child as NullPointerException, not as a null return, so callers need no
    // null check on the binding; the message holds the full resource name so the absent view can
    // be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
