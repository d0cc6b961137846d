/*
 * Binds the layout my_fragment_mian to typed references for its root LinearLayout and 22 child
 * views, so fragment code can use the fields instead of calling findViewById. Both inflate
 * overloads inflate the layout and then pass the new view to bind. bind looks up every child by id
 * and builds the instance through the private constructor only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id, so no half-filled binding ever reaches a
 * caller.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Immutable holder: every reference is final and set once, and the only way to get an instance is
 * through bind or the inflate methods that call it.
 */
public final class MyFragmentMianBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it, and it is the view a
   * fragment would return from onCreateView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is filled only by the private constructor, which bind
   * calls after a non-null lookup, so it is never null in a built instance.
   */
  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final AvatarFrameView avatar;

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
  public final SwipeRefreshLayout srl;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView toRechargeTv;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final View whiteBg;

  /**
   * Plain assignment with no checks of its own; the non-null guarantee of the fields rests
   * entirely on bind having checked each argument first.
   */
  private MyFragmentMianBinding(@NonNull LinearLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatar, @NonNull ConstraintLayout barCl,
      @NonNull TextView bookGoldTv, @NonNull SkinRecyclerView bottomRv,
      @NonNull ImageButton dateIbtn, @NonNull SkinRecyclerView headerRv,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanIbtn,
      @NonNull ImageButton settingIbtn, @NonNull SwipeRefreshLayout srl, @NonNull View titleBg,
      @NonNull TextView toRechargeTv, @NonNull TextView userLevelTitleTv,
      @NonNull TextView userLevelTv, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatar = avatar;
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
    this.srl = srl;
    this.titleBg = titleBg;
    this.toRechargeTv = toRechargeTv;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
    this.whiteBg = whiteBg;
  }

  /**
   * Narrows the return type from View in the ViewBinding interface to LinearLayout, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and is not attached, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params from it; the inflater is
   * always told not to attach, and attaching is done here by hand. If attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fragment_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a fragment's view; rootView must
   * be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static MyFragmentMianBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single error exit: every lookup stores its id before searching,
    // so when a break leaves the block, id still holds the id that failed. The success path
    // returns from inside, so code after the block runs only on a break.
    missingId: {
      // Lookups run in alphabetical order of resource name, so if both ad_banner and srl are
      // missing, only ad_banner is reported.
      id = R.ViewIds.ad_banner;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id; a view that has the id but another class fails the cast on assignment with
      // ClassCastException instead of being reported as missing.
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.ViewIds.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      AvatarFrameView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // srl is looked up by id among the children like the others, so the SwipeRefreshLayout must
      // be a child of the root, not the root itself.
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

      id = R.ViewIds.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 22 lookups found their view.
      id = R.ViewIds.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child is found, so a root of
      // another type gets past all lookups and then fails with ClassCastException.
      return new MyFragmentMianBinding((LinearLayout) rootView, adBanner, arrowTv, avatar, barCl,
          bookGoldTv, bottomRv, dateIbtn, headerRv, messageCountTv, messageIbtn, monthTicketTv,
          nameApplyingTv, nameTv, recommendTicketTv, scanIbtn, settingIbtn, srl, titleBg,
          toRechargeTv, userLevelTitleTv, userLevelTv, whiteBg);
    }
    // For example, a missing srl gives "Missing required view with ID: com.dalrevex.modulemy:id/srl".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never check the result; the message
    // carries the full resource name of the id left in id, so the failing view can be found in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
