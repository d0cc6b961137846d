/*
 * Holds typed references to the views of the my_activity_config layout, so callers skip repeated
 * id lookups. Both inflate overloads end in bind. bind resolves each required child by id in a
 * fixed order and hands them all to the private constructor, and a missing child aborts with a
 * NullPointerException naming that id. The root must be a LinearLayout, which is exposed both
 * through getRoot and as rootContainer. Every public field is final and set once, so an instance
 * stays tied to the view tree it was built from.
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

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

/**
 * Instances come only from bind, since the constructor is private. Each holds the root plus
 * twenty-nine children found by id, all non-null once construction succeeds.
 */
public final class MyActivityConfigBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as rootContainer, typed as the layout's root
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.barview, which is a separate resource id from the R.id.barView that the
   * nickname binding looks up.
   */
  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Bound from R.id.bottom_ll; the field name does not follow the id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView likeTitleTv;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView moreTitleTv;

  @NonNull
  public final CustomSuperTextView privacyXr;

  @NonNull
  public final CustomSuperTextView sdkXr;

  @NonNull
  public final CustomSuperTextView serviceAgreementXr;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final TextView shellTitleTv;

  @NonNull
  public final CustomSuperTextView tvAutoRetrospective;

  @NonNull
  public final CustomSuperTextView tvAutoSubscription;

  @NonNull
  public final CustomSuperTextView tvBind;

  @NonNull
  public final CustomSuperTextView tvClear;

  @NonNull
  public final CustomSuperTextView tvCode;

  @NonNull
  public final CustomSuperTextView tvColumn;

  @NonNull
  public final CustomSuperTextView tvOther;

  @NonNull
  public final TextView tvOverseas;

  @NonNull
  public final CustomSuperTextView tvPhone;

  @NonNull
  public final CustomSuperTextView tvPrefer;

  @NonNull
  public final CustomSuperTextView tvPush;

  @NonNull
  public final CustomSuperTextView tvReadSetting;

  @NonNull
  public final CustomSuperTextView tvRecommendSetting;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final CustomSuperTextView tvShell;

  @NonNull
  public final CustomSuperTextView tvSkin;

  @NonNull
  public final CustomSuperTextView tvStyleSetting;

  @NonNull
  public final CustomSuperTextView tvXr;

  @NonNull
  public final CustomSuperTextView userInfoXr;

  private MyActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView ivButton, @NonNull TextView likeTitleTv,
      @NonNull LinearLayout rootContainer, @NonNull TextView moreTitleTv,
      @NonNull CustomSuperTextView privacyXr, @NonNull CustomSuperTextView sdkXr,
      @NonNull CustomSuperTextView serviceAgreementXr, @NonNull TextView settingTitleTv,
      @NonNull TextView shellTitleTv, @NonNull CustomSuperTextView tvAutoRetrospective,
      @NonNull CustomSuperTextView tvAutoSubscription, @NonNull CustomSuperTextView tvBind,
      @NonNull CustomSuperTextView tvClear, @NonNull CustomSuperTextView tvCode,
      @NonNull CustomSuperTextView tvColumn, @NonNull CustomSuperTextView tvOther,
      @NonNull TextView tvOverseas, @NonNull CustomSuperTextView tvPhone,
      @NonNull CustomSuperTextView tvPrefer, @NonNull CustomSuperTextView tvPush,
      @NonNull CustomSuperTextView tvReadSetting, @NonNull CustomSuperTextView tvRecommendSetting,
      @NonNull TextView tvResign, @NonNull CustomSuperTextView tvShell,
      @NonNull CustomSuperTextView tvSkin, @NonNull CustomSuperTextView tvStyleSetting,
      @NonNull CustomSuperTextView tvXr, @NonNull CustomSuperTextView userInfoXr) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLayout = bottomLayout;
    this.ivButton = ivButton;
    this.likeTitleTv = likeTitleTv;
    this.rootContainer = rootContainer;
    this.moreTitleTv = moreTitleTv;
    this.privacyXr = privacyXr;
    this.sdkXr = sdkXr;
    this.serviceAgreementXr = serviceAgreementXr;
    this.settingTitleTv = settingTitleTv;
    this.shellTitleTv = shellTitleTv;
    this.tvAutoRetrospective = tvAutoRetrospective;
    this.tvAutoSubscription = tvAutoSubscription;
    this.tvBind = tvBind;
    this.tvClear = tvClear;
    this.tvCode = tvCode;
    this.tvColumn = tvColumn;
    this.tvOther = tvOther;
    this.tvOverseas = tvOverseas;
    this.tvPhone = tvPhone;
    this.tvPrefer = tvPrefer;
    this.tvPush = tvPush;
    this.tvReadSetting = tvReadSetting;
    this.tvRecommendSetting = tvRecommendSetting;
    this.tvResign = tvResign;
    this.tvShell = tvShell;
    this.tvSkin = tvSkin;
    this.tvStyleSetting = tvStyleSetting;
    this.tvXr = tvXr;
    this.userInfoXr = userInfoXr;
  }

  /**
   * Returns the view given to bind, whether it was inflated by this class or supplied by the
   * caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated from any parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent for layout params while the
    // attach is left to the explicit addView below. That way the view handed to bind is the layout
    // root rather than the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.my_activity_config, parent, false);
    // parent is dereferenced on this branch, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A child missing from the freshly inflated tree surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static MyActivityConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so on a break the id variable already holds the
    // view that was not found. With several views missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.barview;
      // The generic result is cast to the declared type at this assignment. A view whose class
      // differs fails here with ClassCastException rather than with the missing-view error.
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break out. A root that is not a
      // LinearLayout throws ClassCastException here, after the first four lookups have already
      // passed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.more_title_tv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_xr;
      CustomSuperTextView privacyXr = ViewBindings.findChildViewById(rootView, id);
      if (privacyXr == null) {
        break missingId;
      }

      id = R.id.sdk_xr;
      CustomSuperTextView sdkXr = ViewBindings.findChildViewById(rootView, id);
      if (sdkXr == null) {
        break missingId;
      }

      id = R.id.service_agreement_xr;
      CustomSuperTextView serviceAgreementXr = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementXr == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.shell_title_tv;
      TextView shellTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shellTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_auto_retrospective;
      CustomSuperTextView tvAutoRetrospective = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRetrospective == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscription;
      CustomSuperTextView tvAutoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscription == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      CustomSuperTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      CustomSuperTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_code;
      CustomSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_column;
      CustomSuperTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_other;
      CustomSuperTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_overseas;
      TextView tvOverseas = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseas == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomSuperTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prefer;
      CustomSuperTextView tvPrefer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefer == null) {
        break missingId;
      }

      id = R.id.tv_push;
      CustomSuperTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_read_setting;
      CustomSuperTextView tvReadSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSetting == null) {
        break missingId;
      }

      id = R.id.tv_recommend_setting;
      CustomSuperTextView tvRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSetting == null) {
        break missingId;
      }

      id = R.id.tv_resign;
      TextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      CustomSuperTextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      CustomSuperTextView tvSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkin == null) {
        break missingId;
      }

      id = R.id.tv_style_setting;
      CustomSuperTextView tvStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleSetting == null) {
        break missingId;
      }

      id = R.id.tv_xr;
      CustomSuperTextView tvXr = ViewBindings.findChildViewById(rootView, id);
      if (tvXr == null) {
        break missingId;
      }

      id = R.id.user_info_xr;
      CustomSuperTextView userInfoXr = ViewBindings.findChildViewById(rootView, id);
      if (userInfoXr == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The root is cast a second time for
      // the private rootView field, giving the same object as rootContainer.
      return new MyActivityConfigBinding((LinearLayout) rootView, barView, bottomLayout, ivButton,
          likeTitleTv, rootContainer, moreTitleTv, privacyXr, sdkXr, serviceAgreementXr,
          settingTitleTv, shellTitleTv, tvAutoRetrospective, tvAutoSubscription, tvBind, tvClear,
          tvCode, tvColumn, tvOther, tvOverseas, tvPhone, tvPrefer, tvPush, tvReadSetting,
          tvRecommendSetting, tvResign, tvShell, tvSkin, tvStyleSetting, tvXr, userInfoXr);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_bind were absent, the message would end in id/tv_bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, so bind never returns null and callers need no null check on
    // its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
