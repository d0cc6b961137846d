/*
 * Binds the my_activity_guide layout to typed view references. Each inflate overload inflates that
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order,
 * then either builds the holder or throws. The holder keeps the root ConstraintLayout privately
 * behind getRoot and exposes the rest as public final fields: the title bar, six TextViews, one
 * Button and twenty-four CustomSuperTextViews. Instances share no state, and each successful
 * inflate or bind call returns a new holder over the view tree it was given.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

/**
 * All fields are final and set once in the private constructor, so instances are obtained only
 * through inflate or bind and their references never change afterwards.
 */
public final class MyActivityGuideBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is typed as ConstraintLayout
   * because bind casts the view it receives to that class before constructing the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id barView, the only id in this layout written in camel case rather than
   * with underscores.
   */
  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Six TextViews whose ids begin with guide_; bind requires each of them, so removing one from
   * the layout makes every bind call fail.
   */
  @NonNull
  public final TextView guideAccountTv;

  @NonNull
  public final TextView guideConsumptionTv;

  @NonNull
  public final TextView guideGradeTv;

  @NonNull
  public final TextView guideOperatingTv;

  @NonNull
  public final TextView guideOtherTv;

  @NonNull
  public final TextView guideVoteTv;

  /**
   * Declared as a plain Button even though its name starts with ibtn; the element under
   * ibtn_resign must be a Button or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button ibtnResign;

  @NonNull
  public final CustomSuperTextView stvAboutGugu;

  @NonNull
  public final CustomSuperTextView stvAuthorGrade;

  @NonNull
  public final CustomSuperTextView stvAuto;

  @NonNull
  public final CustomSuperTextView stvBalance;

  @NonNull
  public final CustomSuperTextView stvBeAuthor;

  @NonNull
  public final CustomSuperTextView stvBookGroup;

  @NonNull
  public final CustomSuperTextView stvConsumptionRecording;

  @NonNull
  public final CustomSuperTextView stvContactUs;

  @NonNull
  public final CustomSuperTextView stvFans;

  @NonNull
  public final CustomSuperTextView stvForgetPassword;

  @NonNull
  public final CustomSuperTextView stvGiftCoin;

  @NonNull
  public final CustomSuperTextView stvListenVote;

  /**
   * Bound from the id stv_modify_avotar, whose spelling differs from the field name, so renaming
   * either one means updating the pairing in bind.
   */
  @NonNull
  public final CustomSuperTextView stvModifyAvatar;

  @NonNull
  public final CustomSuperTextView stvModifyName;

  @NonNull
  public final CustomSuperTextView stvModifyPhone;

  @NonNull
  public final CustomSuperTextView stvMonthVote;

  @NonNull
  public final CustomSuperTextView stvRechargeRecording;

  @NonNull
  public final CustomSuperTextView stvRecommondVote;

  @NonNull
  public final CustomSuperTextView stvRedPacket;

  @NonNull
  public final CustomSuperTextView stvReminderName;

  @NonNull
  public final CustomSuperTextView stvReport;

  @NonNull
  public final CustomSuperTextView stvUserGrade;

  @NonNull
  public final CustomSuperTextView stvVip;

  @NonNull
  public final CustomSuperTextView stvZuiding;

  /**
   * Receives every view already resolved and checked for null; bind is the only caller, and it
   * passes the arguments in the same order as the fields are declared.
   */
  private MyActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView guideAccountTv,
      @NonNull TextView guideConsumptionTv, @NonNull TextView guideGradeTv,
      @NonNull TextView guideOperatingTv, @NonNull TextView guideOtherTv,
      @NonNull TextView guideVoteTv, @NonNull Button ibtnResign,
      @NonNull CustomSuperTextView stvAboutGugu, @NonNull CustomSuperTextView stvAuthorGrade,
      @NonNull CustomSuperTextView stvAuto, @NonNull CustomSuperTextView stvBalance,
      @NonNull CustomSuperTextView stvBeAuthor, @NonNull CustomSuperTextView stvBookGroup,
      @NonNull CustomSuperTextView stvConsumptionRecording,
      @NonNull CustomSuperTextView stvContactUs, @NonNull CustomSuperTextView stvFans,
      @NonNull CustomSuperTextView stvForgetPassword, @NonNull CustomSuperTextView stvGiftCoin,
      @NonNull CustomSuperTextView stvListenVote, @NonNull CustomSuperTextView stvModifyAvatar,
      @NonNull CustomSuperTextView stvModifyName, @NonNull CustomSuperTextView stvModifyPhone,
      @NonNull CustomSuperTextView stvMonthVote, @NonNull CustomSuperTextView stvRechargeRecording,
      @NonNull CustomSuperTextView stvRecommondVote, @NonNull CustomSuperTextView stvRedPacket,
      @NonNull CustomSuperTextView stvReminderName, @NonNull CustomSuperTextView stvReport,
      @NonNull CustomSuperTextView stvUserGrade, @NonNull CustomSuperTextView stvVip,
      @NonNull CustomSuperTextView stvZuiding) {
    // Plain stores, with no copies or checks, so the fields refer to the very views inside the
    // inflated tree and changes made through them show on screen.
    this.rootView = rootView;
    this.barView = barView;
    this.guideAccountTv = guideAccountTv;
    this.guideConsumptionTv = guideConsumptionTv;
    this.guideGradeTv = guideGradeTv;
    this.guideOperatingTv = guideOperatingTv;
    this.guideOtherTv = guideOtherTv;
    this.guideVoteTv = guideVoteTv;
    this.ibtnResign = ibtnResign;
    this.stvAboutGugu = stvAboutGugu;
    this.stvAuthorGrade = stvAuthorGrade;
    this.stvAuto = stvAuto;
    this.stvBalance = stvBalance;
    this.stvBeAuthor = stvBeAuthor;
    this.stvBookGroup = stvBookGroup;
    this.stvConsumptionRecording = stvConsumptionRecording;
    this.stvContactUs = stvContactUs;
    this.stvFans = stvFans;
    this.stvForgetPassword = stvForgetPassword;
    this.stvGiftCoin = stvGiftCoin;
    this.stvListenVote = stvListenVote;
    this.stvModifyAvatar = stvModifyAvatar;
    this.stvModifyName = stvModifyName;
    this.stvModifyPhone = stvModifyPhone;
    this.stvMonthVote = stvMonthVote;
    this.stvRechargeRecording = stvRechargeRecording;
    this.stvRecommondVote = stvRecommondVote;
    this.stvRedPacket = stvRedPacket;
    this.stvReminderName = stvReminderName;
    this.stvReport = stvReport;
    this.stvUserGrade = stvUserGrade;
    this.stvVip = stvVip;
    this.stvZuiding = stvZuiding;
  }

  /**
   * Returns the view given to bind; when the holder came from inflate, that view is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not turned into layout params by any parent.
   */
  @NonNull
  public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the inflater returns the inflated root itself rather than the parent, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.my_activity_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups and the missing-view error to bind, so inflated and pre-existing trees
    // are handled the same way.
    return bind(root);
  }

  /**
   * Resolves the required children in alphabetical order of their id names, stopping at the first
   * lookup that returns null, so no later ids are checked. A missing view throws
   * NullPointerException before the root is ever cast. Only when all ids are found does a
   * non-ConstraintLayout root fail, with ClassCastException.
   */
  @NonNull
  public static MyActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every failed check breaks out of this labelled block to the single error path after it; the
    // block cannot end normally, because its last statement is a return.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed; for example, if guide_grade_tv is absent, id still equals R.ViewIds.guide_grade_tv
      // when control leaves the block.
      id = R.ViewIds.barView;
      // findChildViewById searches the views under rootView and returns null when nothing matches;
      // its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here instead of the missing-view error.
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewIds.guide_account_tv;
      TextView guideAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (guideAccountTv == null) {
        break missingId;
      }

      id = R.ViewIds.guide_consumption_tv;
      TextView guideConsumptionTv = ViewBindings.findChildViewById(rootView, id);
      if (guideConsumptionTv == null) {
        break missingId;
      }

      id = R.ViewIds.guide_grade_tv;
      TextView guideGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (guideGradeTv == null) {
        break missingId;
      }

      id = R.ViewIds.guide_operating_tv;
      TextView guideOperatingTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOperatingTv == null) {
        break missingId;
      }

      id = R.ViewIds.guide_other_tv;
      TextView guideOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (guideOtherTv == null) {
        break missingId;
      }

      id = R.ViewIds.guide_vote_tv;
      TextView guideVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (guideVoteTv == null) {
        break missingId;
      }

      // The sole Button lookup sits between the guide_ TextViews and the stv_ views; with both
      // ibtn_resign and stv_vip missing, the message names ibtn_resign because it is checked
      // first.
      id = R.ViewIds.ibtn_resign;
      Button ibtnResign = ViewBindings.findChildViewById(rootView, id);
      if (ibtnResign == null) {
        break missingId;
      }

      id = R.ViewIds.stv_about_gugu;
      CustomSuperTextView stvAboutGugu = ViewBindings.findChildViewById(rootView, id);
      if (stvAboutGugu == null) {
        break missingId;
      }

      id = R.ViewIds.stv_author_grade;
      CustomSuperTextView stvAuthorGrade = ViewBindings.findChildViewById(rootView, id);
      if (stvAuthorGrade == null) {
        break missingId;
      }

      id = R.ViewIds.stv_auto;
      CustomSuperTextView stvAuto = ViewBindings.findChildViewById(rootView, id);
      if (stvAuto == null) {
        break missingId;
      }

      id = R.ViewIds.stv_balance;
      CustomSuperTextView stvBalance = ViewBindings.findChildViewById(rootView, id);
      if (stvBalance == null) {
        break missingId;
      }

      id = R.ViewIds.stv_be_author;
      CustomSuperTextView stvBeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (stvBeAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.stv_book_group;
      CustomSuperTextView stvBookGroup = ViewBindings.findChildViewById(rootView, id);
      if (stvBookGroup == null) {
        break missingId;
      }

      id = R.ViewIds.stv_consumption_recording;
      CustomSuperTextView stvConsumptionRecording = ViewBindings.findChildViewById(rootView, id);
      if (stvConsumptionRecording == null) {
        break missingId;
      }

      id = R.ViewIds.stv_contact_us;
      CustomSuperTextView stvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (stvContactUs == null) {
        break missingId;
      }

      id = R.ViewIds.stv_fans;
      CustomSuperTextView stvFans = ViewBindings.findChildViewById(rootView, id);
      if (stvFans == null) {
        break missingId;
      }

      id = R.ViewIds.stv_forget_password;
      CustomSuperTextView stvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (stvForgetPassword == null) {
        break missingId;
      }

      id = R.ViewIds.stv_gift_coin;
      CustomSuperTextView stvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (stvGiftCoin == null) {
        break missingId;
      }

      id = R.ViewIds.stv_listen_vote;
      CustomSuperTextView stvListenVote = ViewBindings.findChildViewById(rootView, id);
      if (stvListenVote == null) {
        break missingId;
      }

      // The layout must define the id with this avotar spelling for stvModifyAvatar to bind.
      id = R.ViewIds.stv_modify_avotar;
      CustomSuperTextView stvModifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.stv_modify_name;
      CustomSuperTextView stvModifyName = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyName == null) {
        break missingId;
      }

      id = R.ViewIds.stv_modify_phone;
      CustomSuperTextView stvModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyPhone == null) {
        break missingId;
      }

      id = R.ViewIds.stv_month_vote;
      CustomSuperTextView stvMonthVote = ViewBindings.findChildViewById(rootView, id);
      if (stvMonthVote == null) {
        break missingId;
      }

      id = R.ViewIds.stv_recharge_recording;
      CustomSuperTextView stvRechargeRecording = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeRecording == null) {
        break missingId;
      }

      id = R.ViewIds.stv_recommond_vote;
      CustomSuperTextView stvRecommondVote = ViewBindings.findChildViewById(rootView, id);
      if (stvRecommondVote == null) {
        break missingId;
      }

      id = R.ViewIds.stv_red_packet;
      CustomSuperTextView stvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacket == null) {
        break missingId;
      }

      id = R.ViewIds.stv_reminder_name;
      CustomSuperTextView stvReminderName = ViewBindings.findChildViewById(rootView, id);
      if (stvReminderName == null) {
        break missingId;
      }

      id = R.ViewIds.stv_report;
      CustomSuperTextView stvReport = ViewBindings.findChildViewById(rootView, id);
      if (stvReport == null) {
        break missingId;
      }

      id = R.ViewIds.stv_user_grade;
      CustomSuperTextView stvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (stvUserGrade == null) {
        break missingId;
      }

      id = R.ViewIds.stv_vip;
      CustomSuperTextView stvVip = ViewBindings.findChildViewById(rootView, id);
      if (stvVip == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; if only stv_zuiding is absent, every earlier lookup has
      // already run before the break.
      id = R.ViewIds.stv_zuiding;
      CustomSuperTextView stvZuiding = ViewBindings.findChildViewById(rootView, id);
      if (stvZuiding == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new MyActivityGuideBinding((ConstraintLayout) rootView, barView, guideAccountTv,
          guideConsumptionTv, guideGradeTv, guideOperatingTv, guideOtherTv, guideVoteTv, ibtnResign,
          stvAboutGugu, stvAuthorGrade, stvAuto, stvBalance, stvBeAuthor, stvBookGroup,
          stvConsumptionRecording, stvContactUs, stvFans, stvForgetPassword, stvGiftCoin,
          stvListenVote, stvModifyAvatar, stvModifyName, stvModifyPhone, stvMonthVote,
          stvRechargeRecording, stvRecommondVote, stvRedPacket, stvReminderName, stvReport,
          stvUserGrade, stvVip, stvZuiding);
    }
    // Converts the numeric id back to its full resource name, in the package:type/entry form
    // Resources.getResourceName returns, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, because every caller receives a binding marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
