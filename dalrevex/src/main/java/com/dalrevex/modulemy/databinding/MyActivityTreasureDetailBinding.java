/*
 * Collects the eighteen child views of the my_activity_treasure_detail layout (buttons, images,
 * text fields, a card, a FlexboxLayout and a nested ConstraintLayout) under a ConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads or pass an inflated
 * tree to bind. bind walks the eighteen ids one by one and builds the holder only if every lookup
 * succeeds. Otherwise it throws, naming the first id not found, so a binding never carries a null
 * field.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.dalrevex.modulemy.R;

public final class MyActivityTreasureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialCardView cardBig;

  /**
   * Typed as a FlexboxLayout, so the layout's cl_prize entry must be a FlexboxLayout, whatever its
   * name suggests.
   */
  @NonNull
  public final FlexboxLayout clPrize;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageFilterView ivNovelCover;

  @NonNull
  public final ImageView ivTreasureTypeTag;

  /**
   * A ConstraintLayout found among rootView's descendants. It is a nested container, separate from
   * the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNovelAuthor;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreasureEndTime;

  @NonNull
  public final TextView tvTreasureTitle;

  /**
   * Parameters are positional and several share a type (three Buttons, two ImageFilterViews, two
   * ImageViews and seven TextViews). The call at the end of bind must keep this exact order, or
   * views would bind to the wrong fields without any compile error.
   */
  private MyActivityTreasureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnFollow,
      @NonNull Button btnOk, @NonNull MaterialCardView cardBig, @NonNull FlexboxLayout clPrize,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivBox,
      @NonNull ImageFilterView ivNovelCover, @NonNull ImageView ivTreasureTypeTag,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvGold,
      @NonNull TextView tvNovelAuthor, @NonNull TextView tvNovelName, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull TextView tvTreasureEndTime,
      @NonNull TextView tvTreasureTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnFollow = btnFollow;
    this.btnOk = btnOk;
    this.cardBig = cardBig;
    this.clPrize = clPrize;
    this.ivAvatar = ivAvatar;
    this.ivBox = ivBox;
    this.ivNovelCover = ivNovelCover;
    this.ivTreasureTypeTag = ivTreasureTypeTag;
    this.layoutBottom = layoutBottom;
    this.tvGold = tvGold;
    this.tvNovelAuthor = tvNovelAuthor;
    this.tvNovelName = tvNovelName;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTreasureEndTime = tvTreasureEndTime;
    this.tvTreasureTitle = tvTreasureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView below is the only step that attaches it.
    // A true attachToParent with a null parent throws before bind is reached.
    View root = inflater.inflate(R.layout.my_activity_treasure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityTreasureDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eighteen lookups run in field order, from btn_back through tv_treasure_title. id is
    // reassigned before each lookup, so after a break it holds the id that came back null. For
    // example, if iv_box and tv_rule are both missing, the error names iv_box because it is
    // checked first.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_big;
      MaterialCardView cardBig = ViewBindings.findChildViewById(rootView, id);
      if (cardBig == null) {
        break missingId;
      }

      id = R.id.cl_prize;
      FlexboxLayout clPrize = ViewBindings.findChildViewById(rootView, id);
      if (clPrize == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_novel_cover;
      ImageFilterView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.id.iv_treasure_type_tag;
      ImageView ivTreasureTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureTypeTag == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The lookup searches rootView's descendants for this id, so the nested container must carry
      // layout_bottom.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_novel_author;
      TextView tvNovelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelAuthor == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treasure_end_time;
      TextView tvTreasureEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureEndTime == null) {
        break missingId;
      }

      id = R.id.tv_treasure_title;
      TextView tvTreasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null. The cast also requires the layout's
      // root to be a ConstraintLayout.
      return new MyActivityTreasureDetailBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnFollow, btnOk, cardBig, clPrize, ivAvatar, ivBox, ivNovelCover, ivTreasureTypeTag,
          layoutBottom, tvGold, tvNovelAuthor, tvNovelName, tvRule, tvTitle, tvTreasureEndTime,
          tvTreasureTitle);
    }
    // The id left by the break is turned into its full resource name, so the thrown
    // NullPointerException names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
